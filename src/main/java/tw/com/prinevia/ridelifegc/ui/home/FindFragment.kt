package tw.com.prinevia.ridelifegc.ui.home

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FindFragmentBinding
import tw.com.prinevia.ridelifegc.thirdparty.customerservice.CustomerService
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity
import tw.com.prinevia.ridelifegc.util.WebViewDecorator
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate

class FindFragment: BaseFabFragment() {

    companion object {
        private val TAG: String = FindFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FindFragment = FindFragment()
    }

    override val viewModel: FindViewModel by viewModel()

    private val customerService: CustomerService by inject()

    private lateinit var binding: FindFragmentBinding




    /**
     * Sharing is allowed only while the FAB menu is expanded, so this follows the binding's flag.
     */
    override val webSharing: Boolean
        get() = binding.expanded

    override fun animateDownloads(){
        //Move all FABs back to their resting position
        animateFabTranslation(binding.findFabRefresh,0f)
        animateFabTranslation(binding.findFabScan,0f)
        animateFabTranslation(binding.findFabHelp,0f)
        animateFabTranslation(binding.findFabCustomerService,0f)
        animateFabTranslation(binding.findFabCommentSheet,0f)
        // The flag is cleared only after the share FAB, the last one moved, has slid back, so
        // webSharing stays true during the collapse.
        animateFabTranslation(binding.findFabShare,0f, object :
            SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
                if (binding.expanded)
                    binding.expanded = false
            }
        })
    }

    override fun showExpandedContent() {
        // Set before the animations start so webSharing is already true while the FABs slide up.
        binding.expanded = true
        //make other elements expand from below to above
        animateFabTranslation(binding.findFabRefresh,-resources.getDimension(R.dimen.fab_upward_translation_y_64))
        animateFabTranslation(binding.findFabScan,-resources.getDimension(R.dimen.fab_upward_translation_y_128))
        animateFabTranslation(binding.findFabHelp,-resources.getDimension(R.dimen.fab_upward_translation_y_192))
        animateFabTranslation(binding.findFabCustomerService,-resources.getDimension(R.dimen.fab_upward_translation_y_256))
        animateFabTranslation(binding.findFabCommentSheet,-resources.getDimension(R.dimen.fab_upward_translation_y_320))
        animateFabTranslation(binding.findFabShare,-resources.getDimension(R.dimen.fab_upward_translation_y_384))
    }

    override lateinit var webViewDecorator: WebViewDecorator
    override lateinit var writeExternalStoragePermissionDelegate: WritePermissionDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_find,
            container,
            false
        )
        // Created first because the decorator takes this delegate as a parameter.
        writeExternalStoragePermissionDelegate = get<WritePermissionDelegate> { parametersOf(this) }
        webViewDecorator = get<WebViewDecorator> { parametersOf(
            binding.scrollWebStrip,
            writeExternalStoragePermissionDelegate
        )}
        binding.viewModel = viewModel
        // Ties binding updates to the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.getQrScanEvent().observe(this, EventObserver {
            startActivity(Intent(requireContext(), QRCodeScannerActivity::class.java))
        })

        viewModel.getCommentSheetEvent().observe(this, EventObserver {
            customerService.openHelperCenter(requireContext())
        })

        viewModel.getCustomerServiceEvent().observe(this, EventObserver {
            customerService.startChat(requireContext())
        })

        viewModel.getHelpEvent().observe(this, EventObserver {
            customerService.openForm(requireContext())
        })

        (activity as HomeActivity).canFinishTabThree = canFinish

        return binding.root
    }

    /**
     * Replaces the handler installed in onCreateView, so HomeActivity no longer calls into this
     * fragment once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).canFinishTabThree = { true }
    }
}
