package tw.com.prinevia.ridelifegc.ui.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import tw.com.prinevia.ridelifegc.databinding.FragmentQrcodeBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment

abstract class BaseQrcodeFragment : BaseFragment() {

    /**
     * Drawable resource id used as the name label's background; despite its name it is not the
     * view binding.
     */
    @get:DrawableRes
    abstract val binding: Int

    abstract val viewModel: QRCodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentQrcodeBinding.inflate(inflater, container, false)
        // The local binding shadows the property here, so this.binding is the drawable id.
        binding.qrcodeName.background = ContextCompat.getDrawable(requireContext(), this.binding)
        binding.apply {
            this.qrcodeInfo = viewModel
            this.lifecycleOwner = this@BaseQrcodeFragment
            binding.qrcodeContent.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener(binding, this@BaseQrcodeFragment)
            )
        }

        return binding.root
    }

    // Waits for the first layout so the QR code can be drawn at the image view's width.
    private class GlobalLayoutListener(
        private val binding: FragmentQrcodeBinding,
        private val fragment: BaseQrcodeFragment
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            // Observing only after layout means the image view's width is already measured when
            // the bitmap is encoded; a value posted earlier is delivered once the observer is
            // registered.
            fragment.viewModel.qrCodeLiveData.observe(fragment) { qrCodeUrl ->
                if (qrCodeUrl != null) {
                    binding.qrcodeContent.setImageBitmap(
                        fragment.viewModel.encodeAsBitmap(
                            qrCodeUrl,
                            binding.qrcodeContent.width
                        )
                    )
                }
            }

            // Removing the listener keeps later layout passes from adding more observers.
            binding.qrcodeContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
