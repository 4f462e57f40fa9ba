/*
 * Inflates the QR-code layout, binds a view model supplied by the subclass and draws its QR code
 * into the image view once that view has been laid out. Subclasses provide the label background
 * drawable and the view model. A layout listener is added in onCreateView. On the first global
 * layout it starts observing the view model's QR-code LiveData, then removes itself, so each later
 * non-null URL is encoded as a bitmap at the image view's measured width.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import tw.com.prinevia.ridelifegc.databinding.QrCodeBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment

abstract class BaseQrcodeFragment : BaseFragment() {

    /**
     * Drawable resource id used as the name label's background.
     */
    @get:DrawableRes
    abstract val nameBackgroundResId: Int

    abstract val qrCodeViewModel: QRCodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = QrCodeBinding.inflate(inflater, container, false)
        binding.label.background = ContextCompat.getDrawable(requireContext(), nameBackgroundResId)
        binding.apply {
            this.qrCodeInfo = qrCodeViewModel
            // Needed so that LiveData expressions in the layout update while the fragment is
            // active.
            this.lifecycleOwner = this@BaseQrcodeFragment
            binding.image.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener(binding, this@BaseQrcodeFragment)
            )
        }

        return binding.root
    }

    // Waits for the first layout so the QR code can be drawn at the image view's width.
    private class GlobalLayoutListener(
        private val binding: QrCodeBinding,
        private val fragment: BaseQrcodeFragment
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            fragment.qrCodeViewModel.qrCodeLiveData.observe(fragment) { qrCodeUrl ->
                if (qrCodeUrl != null) {
                    // Null values are skipped, so the previous bitmap stays shown.
                    binding.image.setImageBitmap(
                        fragment.qrCodeViewModel.encodeAsBitmap(
                            qrCodeUrl,
                            binding.image.width
                        )
                    )
                }
            }

            // Removing the listener here means the observer is added only once, not again on every
            // later layout pass.
            binding.image.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
