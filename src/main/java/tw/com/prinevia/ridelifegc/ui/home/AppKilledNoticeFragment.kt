/*
 * Shows a dialog message that joins a notice text and a solution sentence, and makes the solution
 * sentence a tappable link that starts keepAlive with the current context. The binding is set in
 * onCreateView and used in onViewCreated, so that order must hold.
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
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentKilledNotCrossDayDialogBinding
import tw.com.prinevia.ridelifegc.ui.cycling.ColoredClickableSpan

class AppKilledNoticeFragment : KilledBySystemDialog() {

    private lateinit var binding: FragmentKilledNotCrossDayDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentKilledNotCrossDayDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.run {
            var solution = getString(R.string.dialog_app_killed_by_the_system_solution)
            // Two line separators put a blank line between the notice and the solution, so with a
            // 10-character notice and "\n" separators the solution starts at index 12.
            text = getString(R.string.dialog_app_kill_by_the_system_not_cross_day_content) + System.lineSeparator() + System.lineSeparator() +
                    solution
            // indexOf returns the first match, so if the notice itself contains the solution text,
            // the link lands there instead; -1 leaves the text unstyled.
            val iStart = text.indexOf(solution)
            if(iStart == -1)
                return@run

            val iEnd = iStart + solution.length
            val span = SpannableString.valueOf(this.text)
            span.setSpan(ColoredClickableSpan { keepAlive.start(requireContext()) }, iStart, iEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = span
            // Without LinkMovementMethod the span never gets clicks, and the transparent highlight
            // hides the tap background.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }

        // viewModel and keepAlive are inherited from KilledBySystemDialog.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
