package tw.com.prinevia.ridelifegc.ui.dialog

import android.view.ViewGroup
import android.widget.NumberPicker
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Drives the digit columns (the NumberPicker children of view, most significant first) of one
 * picker layout. The number of columns is the strategy's; how many of them are decimals follows
 * the picker type. The value is kept within range.
 */
abstract class PickerStrategy(
    private val view: ViewGroup,
    private val range: Pair<Float, Float>,
    private val type: NumberPickerType,
    private val columns: Int
) {
    private val pickers: List<NumberPicker> =
        (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<NumberPicker>().take(columns)

    private val fractionDigits: Int = when (type) {
        is NumberPickerType.OneDigitPicker -> 0
        is NumberPickerType.OneDigitTenthPicker -> 1
        is NumberPickerType.OneDigitHundredthPicker -> 2
        is NumberPickerType.TwoDigitPicker -> 0
        is NumberPickerType.TwoDigitTenthPicker -> 1
        is NumberPickerType.ThreeDigitPicker -> 0
    }

    private val scale: Float = 10f.pow(fractionDigits)

    val value: Float
        get() = pickers.fold(0) { number, picker -> number * 10 + picker.value } / scale

    fun setupListeners() {
        pickers.forEach { picker -> picker.setOnValueChangedListener { _, _, _ -> refresh() } }
    }

    fun setupRange() {
        pickers.forEach { picker ->
            picker.minValue = 0
            picker.maxValue = 9
        }
    }

    fun setupDefault() {
        show(type.defaultValue)
    }

    /**
     * Brings the shown value back into range after a column changed.
     */
    fun refresh() {
        val current = value
        when {
            current < range.first -> show(range.first)
            current > range.second -> show(range.second)
        }
    }

    private fun show(number: Float) {
        var digits = (number.coerceIn(range.first, range.second) * scale).roundToInt()
        for (picker in pickers.asReversed()) {
            picker.value = digits % 10
            digits /= 10
        }
    }
}

class WholeNumberStrategy(view: ViewGroup, range: Pair<Float, Float>, type: NumberPickerType) :
    PickerStrategy(view, range, type, 1)

class TenthsStrategy(view: ViewGroup, range: Pair<Float, Float>, type: NumberPickerType) :
    PickerStrategy(view, range, type, 2)

class HundredthsStrategy(view: ViewGroup, range: Pair<Float, Float>, type: NumberPickerType) :
    PickerStrategy(view, range, type, 3)
