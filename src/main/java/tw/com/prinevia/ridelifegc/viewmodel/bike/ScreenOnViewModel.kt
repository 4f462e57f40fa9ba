package tw.com.prinevia.ridelifegc.viewmodel.bike

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

/**
 * The lock-screen ride display's figures, as the ride service last broadcast them: the ride time
 * as text, the speed in km/h and the distance in km.
 */
class ScreenOnViewModel {
    val totalTime = ObservableField<String>()
    val speed = ObservableInt()
    val distance = ObservableFloat()

    fun setTotalTime(time: String?) = totalTime.set(time)

    fun setSpeed(value: Int) = speed.set(value)

    fun setDistance(value: Float) = distance.set(value)
}
