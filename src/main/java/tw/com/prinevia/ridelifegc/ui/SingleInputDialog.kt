/*
 * Shows a dialog with a title, a hinted text field filled with initial text, and confirm and
 * cancel buttons. newInstance packs the title and hint string resource IDs and the initial text
 * into the arguments bundle, and onCreateView reads them back when it builds the view. Confirm
 * passes the field's current text to onConfirm and then dismisses the dialog, while cancel only
 * dismisses it. Callers assign onConfirm after creating the dialog; until then a confirm click
 * does nothing but close it.
 */
package tw.com.prinevia.ridelifegc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.databinding.DialogSingleEdittextBinding

class SingleInputDialog : DialogFragment() {

    private lateinit var binding: DialogSingleEdittextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSingleEdittextBinding.inflate(inflater, container, false)

        binding.singleInputTitle.text = getString(arguments?.getInt(TITLE_KEY) ?: 0)
        binding.dialogSingleInput.hint = getString(arguments?.getInt(HINT_KEY) ?: 0)
        binding.dialogSingleEdittext.setText(arguments?.getString(DATA_KEY))

        binding.confirmButton.setOnClickListener {
            // A null Editable becomes an empty string, so the listener always receives a non-null
            // value.
            onConfirm(binding.dialogSingleEdittext.text?.toString() ?: "")
            dismiss()
        }

        binding.cancelButton.setOnClickListener { dismiss() }

        return binding.root
    }

    /**
     * Default listener that ignores its argument, so confirming before onConfirm is assigned only
     * dismisses the dialog.
     */
    private object NoOpConfirmListener : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    var onConfirm: (String) -> Unit = NoOpConfirmListener

    companion object {

        const val DIALOG_TAG = "DIALOG_SINGLE_INPUT"

        private const val TITLE_KEY = "TITLE"

        private const val HINT_KEY = "HINT"

        private const val DATA_KEY = "DATA"

        /**
         * title and hint must be string resource IDs, and data is the text placed in the field
         * when the view is built.
         */
        fun newInstance(@StringRes title: Int, @StringRes hint: Int, data: String): SingleInputDialog {
            return SingleInputDialog().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_KEY, title)
                    putInt(HINT_KEY, hint)
                    putString(DATA_KEY, data)
                }
            }
        }

    }

}
