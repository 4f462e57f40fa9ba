/*
 * A Consumer that accepts a bike detail and does nothing with it.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail

internal object EmptyBikeDetailConsumer : Consumer<BikeDetail> {
    override fun accept(t: BikeDetail) {
    }
}
