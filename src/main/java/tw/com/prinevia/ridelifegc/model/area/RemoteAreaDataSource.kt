/*
 * Fetches area data from ConfigApi and unwraps the retVal payload from each GlobalJson response.
 * Callers get a Single of the bare Area or StoreArea, or the request's error.
 */
package tw.com.prinevia.ridelifegc.model.area

import io.reactivex.Single
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ConfigApi

class RemoteAreaDataSource(private val service: ConfigApi) {


    object AreaMapper : Function <GlobalJson<Area>, Area> {
        override fun apply(it: GlobalJson<Area>): Area {
            return it.retVal
        }
    }


    object StoreAreaMapper : Function <GlobalJson<StoreArea>, StoreArea> {
        override fun apply(it: GlobalJson<StoreArea>): StoreArea {
            return it.retVal
        }
    }

    fun observeArea(): Single<Area> = service.getAreas().map(AreaMapper)
    fun observeStoreArea(): Single<StoreArea> = service.getStoreAreas().map(StoreAreaMapper)

}
