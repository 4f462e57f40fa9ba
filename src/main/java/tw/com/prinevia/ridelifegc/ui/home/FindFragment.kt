/*
 * Shows a web strip beneath a column of floating action buttons, and turns button events from
 * FindViewModel into screen launches or support-service calls. The base class opens and closes the
 * column through updateWebContent and updateSharedContent, and webSharing reports the resulting
 * flag. Both read the lateinit binding, so onCreateView must run first. While the view exists,
 * HomeActivity's tab-three back check comes from createBackHandler.
 */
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
import tw.com.prinevia.ridelifegc.common.support.SupportService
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

    override val viewModelBase: BaseClubViewModel
        get() = viewModel

    private val customerService: SupportService by inject()

    private lateinit var binding: FindFragmentBinding




    /**
     * Stays true for the whole collapse, because updateSharedContent clears the flag only when the
     * share button's animation ends.
     */
    override val webSharing: Boolean
        get() = binding.expanded

    override fun updateSharedContent(){
        //Move all FABs back to their resting position
        binding.findFabRefresh.fabTranslation(0f)
        binding.findFabScan.fabTranslation(0f)
        binding.findFabHelp.fabTranslation(0f)
        binding.findFabCustomerService.fabTranslation(0f)
        binding.findFabCommentSheet.fabTranslation(0f)
        // Only the share button carries a listener, so expanded turns false once that button has
        // settled, not when the collapse starts.
        binding.findFabShare.fabTranslation(0f, object :
            SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
                if (binding.expanded)
                    binding.expanded = false
            }
        })
    }

    override fun updateWebContent() {
        binding.expanded = true
        //make other elements expand from below to above
        binding.findFabRefresh.fabTranslation(-resources.getDimension(R.dimen.fab_upward_translation_y_64))
        // Each button gets a larger upward offset than the one before it, read from dimension
        // resources, so the column spreads out in this order with share at the top.
        binding.findFabScan.fabTranslation(-resources.getDimension(R.dimen.fab_upward_translation_y_128))
        binding.findFabHelp.fabTranslation(-resources.getDimension(R.dimen.fab_upward_translation_y_192))
        binding.findFabCustomerService.fabTranslation(-resources.getDimension(R.dimen.fab_upward_translation_y_256))
        binding.findFabCommentSheet.fabTranslation(-resources.getDimension(R.dimen.fab_upward_translation_y_320))
        binding.findFabShare.fabTranslation(-resources.getDimension(R.dimen.fab_upward_translation_y_384))
    }

    override lateinit var webViewDecorator: WebViewDecorator
    override lateinit var writeExternalStoragePermissionDelegate: WritePermissionDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_find,
            container,
            false
        )
        // The delegate is built before the decorator because it is one of the decorator's Koin
        // parameters.
        writeExternalStoragePermissionDelegate = get<WritePermissionDelegate> { parametersOf(this) }
        webViewDecorator = get<WebViewDecorator> { parametersOf(
            binding.scrollWebStrip,
            writeExternalStoragePermissionDelegate
        )}
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Bound to viewLifecycleOwner, so these observers detach with the view and do not pile up
        // when onCreateView runs again.
        viewModel.getQrScanEvent().observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(requireContext(), QRCodeScannerActivity::class.java))
        })

        // The comment-sheet event opens the helper center, and the help event below opens a form.
        viewModel.getCommentSheetEvent().observe(viewLifecycleOwner, EventObserver {
            customerService.openHelperCenter(requireContext())
        })

        viewModel.getCustomerServiceEvent().observe(viewLifecycleOwner, EventObserver {
            customerService.startChat(requireContext())
        })

        viewModel.getHelpEvent().observe(viewLifecycleOwner, EventObserver {
            customerService.openForm(requireContext())
        })

        (activity as HomeActivity).canFinishTabThree = createBackHandler()

        return binding.root
    }

    /**
     * Resetting the check to always true keeps HomeActivity from calling a handler built for a
     * destroyed view. The cast requires the host to be HomeActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).canFinishTabThree = { true }
    }
}
