/*
 * Data-binding adapters that turn stored profile codes into display text in GCEditText views. The
 * area adapter parses the bundled city resource on every bind, derives a province id from the area
 * code, and shows the province name followed by the city name, or empty text when nothing matches.
 * The gender, height and weight adapters map a code or format a value with a string resource, and
 * show empty text for null or empty input.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.staticmodel.StaticModel
import tw.com.prinevia.ridelifegc.model.statistics.AreaRepository
import tw.com.prinevia.ridelifegc.widget.GCEditText

object PersonalInfoBindingAdapters {
    @JvmStatic
    @BindingAdapter("app:personalArea")
    fun setPersonalArea(textView: GCEditText, result: String?) {
        // The resource is opened and parsed on each call. If loading yields null, the text is left
        // untouched.
        StaticModel(AreaRepository.create())
                .loadFromStream(textView.context.resources.openRawResource(R.raw.city))
                ?.let { areaEntity ->
                    val province: String = if (result.isNullOrEmpty() || result == "999999") "999999" else ((result?.toInt() ?: 0) / 10000 * 10000).toString()
                    areaEntity.provinces?.filter { it.areaId == province }?.forEach { p ->
                        p.cities?.filter { it.areaId == result }?.forEach { c ->
                            textView.setText(p.areaName + c.areaName)
                            // This non-local return leaves setPersonalArea at the first matching
                            // city, which skips the clear below.
                            return
                        }
                    }
                    // This line is reached only when no province and city pair matched the code.
                    textView.setText("")
                }
    }

    @JvmStatic
    @BindingAdapter("app:personalGender")
    fun setPersonalGender(textView: GCEditText, gender: String?) {
        // Any value other than "0" or "1", including null, shows empty text.
        val value = when (gender) {
            "0" -> textView.context.getString(R.string.userProfileGenderDialogMale)
            "1" -> textView.context.getString(R.string.userProfileGenderDialogFemale)
            else -> ""
        }
        textView.setText(value)
    }

    @JvmStatic
    @BindingAdapter("app:personalHeight")
    fun setPersonalHeight(textView: GCEditText, height: String?) {
        // A non-empty height is inserted into the userHeight string resource, and null or empty
        // shows nothing.
        val heightValue = if (height.isNullOrEmpty()) {
            ""
        } else {
            textView.context.getString(R.string.userHeight, height)
        }
        textView.setText(heightValue)
    }

    @JvmStatic
    @BindingAdapter("app:personalWeight")
    fun setPersonalWeight(textView: GCEditText, weight: String?) {
        // A non-empty weight is inserted into the userWeight string resource, and null or empty
        // shows nothing.
        val weightValue = if (weight.isNullOrEmpty()) {
            ""
        } else {
            textView.context.getString(R.string.userWeight, weight)
        }
        textView.setText(weightValue)
    }
}
