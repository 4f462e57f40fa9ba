/*
 * Describes the picker variants the number dialog can show: each variant holds a minimum, maximum
 * and default value and inflates its own layout. createView inflates that layout, pairs it with a
 * PickerStrategy chosen by variant, and runs the strategy's listener, range, default and refresh
 * setup. value then reads the current number through that strategy. The type is Serializable so it
 * can travel in a fragment's arguments bundle.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import java.io.Serializable
import tw.com.prinevia.ridelifegc.R

sealed class NumberPickerType(
    val minValue: Float,
    val maxValue: Float,
    val defaultValue: Float
) : Serializable {
    /**
     * The FloatRange annotations here and in the other variants are checked by lint only; nothing
     * stops an out-of-range value at runtime.
     */
    class OneDigitPicker(
        @FloatRange(from = 0.0, to = 9.9) minValue: Float,
        @FloatRange(from = 0.0, to = 9.9) maxValue: Float,
        defaultValue: Float
    ) : NumberPickerType(minValue, maxValue, defaultValue) {
        override fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
            // Because attachToRoot is false, this returns the layout's own root rather than the
            // parent, and the caller adds it later.
            return inflater.inflate(R.layout.one_digit_picker, dialogContentView, false)
        }
    }

    class OneDigitTenthPicker(
        @FloatRange(from = 0.0, to = 9.9) minValue: Float,
        @FloatRange(from = 0.0, to = 9.9) maxValue: Float,
        defaultValue: Float
    ) : NumberPickerType(minValue, maxValue, defaultValue) {
        override fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
            return inflater.inflate(R.layout.one_digit_tenth_picker, dialogContentView, false)
        }
    }

    class OneDigitHundredthPicker(
        @FloatRange(from = 0.0, to = 9.99) minValue: Float,
        @FloatRange(from = 0.0, to = 9.99) maxValue: Float,
        defaultValue: Float
    ) : NumberPickerType(minValue, maxValue, defaultValue) {
        override fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
            return inflater.inflate(R.layout.one_digit_hundredth_picker, dialogContentView, false)
        }
    }

    class TwoDigitPicker(
        @FloatRange(from = 0.0, to = 99.0) minValue: Float,
        @FloatRange(from = 0.0, to = 99.0) maxValue: Float,
        defaultValue: Float
    ) : NumberPickerType(minValue, maxValue, defaultValue) {
        override fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
            return inflater.inflate(R.layout.two_digit_picker, dialogContentView, false)
        }
    }

    class TwoDigitTenthPicker(
        @FloatRange(from = 0.0, to = 99.9) minValue: Float,
        @FloatRange(from = 0.0, to = 99.9) maxValue: Float,
        defaultValue: Float
    ) : NumberPickerType(minValue, maxValue, defaultValue) {
        override fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
            return inflater.inflate(R.layout.two_digit_tenth_picker, dialogContentView, false)
        }
    }

    class ThreeDigitPicker(
        @FloatRange(from = 0.0, to = 999.0) minValue: Float,
        @FloatRange(from = 0.0, to = 999.0) maxValue: Float,
        defaultValue: Float
    ) : NumberPickerType(minValue, maxValue, defaultValue) {
        override fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
            return inflater.inflate(R.layout.three_digit_picker, dialogContentView, false)
        }
    }

    /**
     * Reading value before createView throws UninitializedPropertyAccessException. It holds views,
     * so it is not serialized with the dialog's arguments.
     */
    @Transient
    private lateinit var strategy: PickerStrategy

    val value: Float
        get() = strategy.value

    fun createView(inflater: LayoutInflater, dialogContentView: ViewGroup): View {
        val view = inflateContent(inflater, dialogContentView) as ViewGroup

        // The when has no else branch, so adding a subclass breaks compilation here until it is
        // mapped. The strategy does not follow the digit count: a two-digit whole picker uses
        // tenths, and both the two-digit tenth picker and the three-digit picker use hundredths.
        // Each call replaces the previous strategy, so value follows the most recently created
        // view.
        strategy = when (this) {
            is OneDigitPicker -> WholeNumberStrategy(view, minValue to maxValue, this)
            is OneDigitTenthPicker -> TenthsStrategy(view, minValue to maxValue, this)
            is OneDigitHundredthPicker -> HundredthsStrategy(view, minValue to maxValue, this)
            is TwoDigitPicker -> TenthsStrategy(view, minValue to maxValue, this)
            is TwoDigitTenthPicker -> HundredthsStrategy(view, minValue to maxValue, this)
            is ThreeDigitPicker -> HundredthsStrategy(view, minValue to maxValue, this)
        }
        strategy.setupListeners()
        strategy.setupRange()
        strategy.setupDefault()
        strategy.refresh()

        return view
    }

    /**
     * createView casts the result to ViewGroup, so every variant's layout must have a ViewGroup
     * root or a ClassCastException follows.
     */
    abstract fun inflateContent(inflater: LayoutInflater, dialogContentView: ViewGroup): View
}
