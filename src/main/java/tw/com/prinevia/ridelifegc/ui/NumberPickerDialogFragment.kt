/*
 * Shows one NumberPicker in a dialog. newInstance stores the bounds and the initial value in the
 * arguments, and onCreateView reads them back. OK passes the chosen value to onValueSelected and
 * then dismisses the dialog.
 */
package tw.com.prinevia.ridelifegc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.databinding.DialogSingleNumberPickerBinding

class NumberPickerDialogFragment : DialogFragment() {

    /**
     * This is a plain property and is not kept in the arguments. The caller must set it after
     * creating the fragment, and a recreated fragment starts again with the empty lambda.
     */
    var onValueSelected: (Int) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DialogSingleNumberPickerBinding.inflate(inflater, container, false)
        binding.apply {
            numberPicker.maxValue = requireNotNull(arguments).getInt(KEY_MAX_VALUE)
            numberPicker.minValue = requireNotNull(arguments).getInt(KEY_MIN_VALUE)
            requireNotNull(arguments).getInt(KEY_DATA).run {
                // An initial value outside the bounds falls back to the minimum. For example, with
                // min 1, max 10 and data 15, the picker starts at 1.
                numberPicker.value = this.takeIf {
                    this in numberPicker.minValue..numberPicker.maxValue
                } ?: numberPicker.minValue
            }
            numberPickerOk.setOnClickListener {
                onValueSelected.invoke(numberPicker.value)
                dismiss()
            }
            numberPickerNo.setOnClickListener { dismiss() }
        }
        return binding.root
    }

    companion object {
        fun newInstance(minValue: Int, maxValue: Int, data: Int) =
            NumberPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_MAX_VALUE, maxValue)
                    putInt(KEY_MIN_VALUE, minValue)
                    putInt(KEY_DATA, data)
                }
            }

        const val TAG = "DIALOG_NUMBER_PICKER"
        private const val KEY_MAX_VALUE = "MAX_VALUE"
        private const val KEY_MIN_VALUE = "MIN_VALUE"
        private const val KEY_DATA = "DATA"
    }
}
