/*
 * Lets Room store a route book point code as its integer value and rebuild it, accepting back only
 * the 605, 606 and 607 codes.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import androidx.room.TypeConverter

import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode605
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode606
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode607

class RoutebookPointTypeConverter {

    @TypeConverter
    fun fromValue(value: Int): RoutebookCode {
        // Any other stored integer throws IllegalArgumentException, so a row holding a different
        // code fails when it is read.
        return when (value) {
            RoutebookCode605.value -> RoutebookCode605
            RoutebookCode606.value -> RoutebookCode606
            RoutebookCode607.value -> RoutebookCode607
            else -> throw IllegalArgumentException("Unknown value: $value")
        }
    }

    @TypeConverter
    fun toValue(routebookPointType: RoutebookCode): Int {
        return routebookPointType.value
    }

}
