/*
 * Club tab fragment whose two floating buttons slide up into a stacked sharing state and back
 * down. updateWebContent sets selected and raises the refresh and share buttons by two different
 * dimensions so they stack. updateSharedContent returns both to zero and clears selected only once
 * the share animation ends. onCreateView builds the binding, the Koin-supplied permission delegate
 * and the web view decorator, then registers the back handler with HomeActivity; onDestroyView
 * replaces it.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentClubBinding
import tw.com.prinevia.ridelifegc.util.WebViewDecorator
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate

class ClubFragment : BaseFabFragment() {
    private lateinit var binding: FragmentClubBinding
    override val viewModel: ClubViewModel by viewModel()

    override val viewModelBase: BaseClubViewModel
        get() = viewModel
    /**
     * The binding's selected flag doubles as the sharing state that the back handler checks.
     */
    override val webSharing: Boolean
        get() = binding.selected

    override fun updateSharedContent() {
        binding.clubFabRefresh
            .fabTranslation(0.0f)

        binding.clubFabShare
            .fabTranslation(0.0f, object : SimpleAnimatorListener() {
                // Clearing selected here rather than up front keeps webSharing true while the
                // buttons are still moving.
                override fun onAnimationEnd(animation: Animator?) {
                    if (binding.selected) {
                        binding.selected = false
                    }
                }
            })
    }

    override fun updateWebContent() {
        binding.selected = true

        binding.clubFabRefresh
            .fabTranslation( -resources.getDimension(R.dimen.fab_upward_translation_y_64) )

        binding.clubFabShare
            .fabTranslation( -resources.getDimension(R.dimen.fab_upward_translation_y_128) )
    }

    override lateinit var writeExternalStoragePermissionDelegate: WritePermissionDelegate

    override lateinit var webViewDecorator: WebViewDecorator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_club, container, false)
        // The delegate has to exist before the decorator, because the decorator receives it as a
        // parameter.
        writeExternalStoragePermissionDelegate = get<WritePermissionDelegate> { parametersOf(this) }
        webViewDecorator = get<WebViewDecorator> {
            parametersOf(binding.scrollWebView, writeExternalStoragePermissionDelegate)
        }
        binding.item = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as HomeActivity).canFinishTabFour = createBackHandler()
        return binding.root
    }

    /**
     * The activity's handler is reset so it no longer calls a handler that reads this destroyed
     * view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).canFinishTabFour = { true }
    }

    companion object {
        private val TAG = ClubFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ClubFragment()
    }
}
