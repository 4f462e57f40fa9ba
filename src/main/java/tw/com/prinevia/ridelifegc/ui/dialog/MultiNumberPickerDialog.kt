/*
 * Shows a dialog with a title, a numeric picker supplied by a NumberPickerType, and cancel and
 * confirm buttons. onCreateView inflates the fixed layout and asks the picker type to build its
 * own view, which also gives the type its value strategy. It then adds that view to the
 * ConstraintLayout root between the title and the cancel button. Confirm reads the picker's
 * current value, passes it to the callback and dismisses; onResume sizes and centers the window.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.DialogMultiNumberPickerBinding
import tw.com.prinevia.ridelifegc.util.DensityUtils

class MultiNumberPickerDialog : DialogFragment() {

    companion object {
        const val TAG = "MULTI_NUMBER_PICKER_DIALOG"

        private const val ARG_TITLE = "TITLE"
        private const val ARG_NUMBER_PICKER_TYPE = "NUMBER_PICKER_TYPE"

        /**
         * The title and picker go into arguments, so a dialog the fragment manager recreates shows
         * them again. The callback cannot; a recreated dialog's confirm only dismisses it.
         */
        fun newInstance(
            title: String,
            numberPickerType: NumberPickerType,
            onValueChanged: (Float) -> Unit
        ): MultiNumberPickerDialog = MultiNumberPickerDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_NUMBER_PICKER_TYPE to numberPickerType)
            this.onValueChanged = onValueChanged
        }
    }

    /**
     * Read on first use; requireArguments throws if there are no arguments, and a missing title
     * becomes an empty string.
     */
    private val title: String by lazy { requireArguments().getString(ARG_TITLE).orEmpty() }
    /**
     * lazy keeps a single instance, so the object whose strategy createView sets in onCreateView
     * is the same one whose value the confirm button reads.
     */
    private val numberPickerType: NumberPickerType by lazy {
        requireArguments().getSerializable(ARG_NUMBER_PICKER_TYPE) as NumberPickerType
    }
    private var onValueChanged: (Float) -> Unit = {}

    private lateinit var binding: DialogMultiNumberPickerBinding

    private fun setupCancelButton() {
        binding.cancel.setOnClickListener { dismiss() }
    }

    private fun setupConfirmButton() {
        binding.positiveButton.setOnClickListener {
            // This reads numberPickerType.value, which works only after createView has run; the
            // button exists only once onCreateView has done that, so the order holds.
            onValueChanged(numberPickerType.value)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMultiNumberPickerBinding.inflate(inflater, container, false).apply {
            // Inside apply, title refers to the binding's view, so the qualified this is needed to
            // reach the fragment's title string.
            title.text = this@MultiNumberPickerDialog.title
        }

        // This assumes the layout's root is a ConstraintLayout and throws ClassCastException
        // otherwise.
        val rootView = binding.root as ConstraintLayout

        val contentView = numberPickerType.createView(inflater, rootView)
        // ConstraintSet refers to views by id, so the picker view needs one before it can be
        // constrained.
        contentView.id = View.generateViewId()
        // The height of 0dp (MATCH_CONSTRAINT) lets the top and bottom connections below decide
        // it: the view fills the gap from 10dp under the title to 18dp above the cancel button.
        contentView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        rootView.addView(contentView)

        // clone must run after addView so the copied constraints include contentView; applyTo
        // writes the result back to the root.
        ConstraintSet().apply {
            clone(rootView)
            connect(contentView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(
                contentView.id, ConstraintSet.TOP, binding.title.id, ConstraintSet.BOTTOM,
                DensityUtils.dpToPx(10F, context).toInt()
            )
            connect(
                contentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            connect(
                contentView.id, ConstraintSet.BOTTOM, binding.cancel.id, ConstraintSet.TOP,
                DensityUtils.dpToPx(18F, context).toInt()
            )
            // This replaces the WRAP_CONTENT width from the layout params, so the picker spans
            // from the parent's start to its end.
            constrainWidth(contentView.id, ConstraintSet.MATCH_CONSTRAINT)
            applyTo(rootView)
        }
        setupConfirmButton()
        setupCancelButton()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // DialogFragment shows its dialog in onStart, so setting the window size here applies
            // it after the dialog is shown.
            setLayout(
                resources.getDimensionPixelSize(R.dimen.adjust_dialog_width),
                resources.getDimensionPixelSize(R.dimen.adjust_dialog_height)
            )

            setGravity(Gravity.CENTER)
        }
    }

}
