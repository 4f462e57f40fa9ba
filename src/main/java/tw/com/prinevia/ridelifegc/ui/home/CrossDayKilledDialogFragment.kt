/*
 * Shows a dialog saying a ride spanning days was stopped by the system, with two tappable phrases
 * in its body. onCreateView inflates the data-binding layout, and onViewCreated builds the message
 * text. It then makes the how-to-continue phrase open a support article and the solution phrase
 * call start on keepAlive.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentKilledCrossDayDialogBinding
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.ui.cycling.ColoredClickableSpan

class CrossDayKilledDialogFragment : KilledBySystemDialog() {

  private val customerService: SupportService by inject()

  private lateinit var binding: FragmentKilledCrossDayDialogBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentKilledCrossDayDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.content.apply {
      val first = getString(R.string.dialog_how_to_continue_cycling)
      val second = getString(R.string.dialog_app_killed_by_the_system_solution)

      // The text is content, a blank line, the first phrase, a blank line, then the second phrase;
      // with 3-character content and a 1-character separator, first starts at index 5.
      text = getString(R.string.dialog_app_kill_by_the_system_cross_day_content) +
        System.lineSeparator() + System.lineSeparator() + first +
        System.lineSeparator() + System.lineSeparator() + second

      val indexOfFirst = text.indexOf(first)
      val firstStart = indexOfFirst
      val firstEnd = indexOfFirst + first.length

      val indexOfSecond = text.indexOf(second)
      val secondStart = indexOfSecond
      val secondEnd = indexOfSecond + second.length

      val spannableString = SpannableString.valueOf(text)
      when {
        // If either phrase is not found, the text stays plain and has no clickable spans.
        firstStart == -1 || secondStart == -1 -> { }
        else -> {
          spannableString.setSpan(ColoredClickableSpan {
            customerService.openArticle(requireContext(), CROSS_DAY_ARTICLE_ID)
          }, firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

          spannableString.setSpan(ColoredClickableSpan {
            keepAlive.start(requireContext())
          }, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          // The spans only take effect once the spannable replaces the plain text.
          text = spannableString
          // LinkMovementMethod is what routes taps to the ClickableSpans, and the transparent
          // highlight hides the tint shown on tap.
          highlightColor = Color.TRANSPARENT
          movementMethod = LinkMovementMethod.getInstance()
        }
      }
    }

    binding.item = viewModel
    // This lets LiveData reached through the bound item update the layout while the view lifecycle
    // is active.
    binding.lifecycleOwner = viewLifecycleOwner
  }

  companion object {
    private const val CROSS_DAY_ARTICLE_ID = 183461
  }
}
