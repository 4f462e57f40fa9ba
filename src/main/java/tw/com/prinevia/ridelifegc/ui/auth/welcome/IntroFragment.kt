/*
 * Shows one welcome-introduction page: a picture and three texts read from the argument bundle
 * that newInstance fills. The factory and onCreateView share the private keys, so a page built any
 * other way gets empty texts.
 */
package tw.com.prinevia.ridelifegc.ui.auth.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentIntroductionBinding

class IntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentIntroductionBinding>(inflater, R.layout.fragment_introduction, container, false)
        // Each text falls back to an empty string both when its key is missing and when there are
        // no arguments at all. The title key feeds footerText, and the two descriptions feed
        // titleText and contentText.
        binding.footerText = arguments?.getString(TITLE_KEY, "") ?: ""
        binding.titleText = arguments?.getString(DESCRIPTION1_KEY, "") ?: ""
        binding.contentText = arguments?.getString(DESCRIPTION2_KEY, "") ?: ""
        // With no arguments the icon keeps whatever the layout gives it; with arguments but no
        // image entry it shows the logo.
        arguments?.let { args ->
            val image = args.getInt(IMAGE_KEY, R.drawable.img_ridelifelogo)
            binding.icon.setImageResource(image)
        }
        return binding.root
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val DESCRIPTION1_KEY = "des1"
        private const val DESCRIPTION2_KEY = "des2"
        private const val IMAGE_KEY = "IMAGE"

        @JvmStatic
        fun newInstance(@DrawableRes image: Int, title:String, des1: String, des2: String): IntroFragment {
            val bundle = Bundle()
            val introFragment = IntroFragment()
            bundle.putInt(IMAGE_KEY, image)
            bundle.putString(TITLE_KEY, title)
            bundle.putString(DESCRIPTION1_KEY, des1)
            bundle.putString(DESCRIPTION2_KEY, des2)
            introFragment.arguments = bundle
            return introFragment
        }
    }
}
