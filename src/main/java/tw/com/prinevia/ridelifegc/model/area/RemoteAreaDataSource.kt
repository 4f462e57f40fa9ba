package tw.com.prinevia.ridelifegc.model.area

import j.a.k0
import j.a.x0.o_2
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ConfigApi

class RemoteAreaDataSource(private val service: ConfigApi) {


    /**
     * Strips the GlobalJson wrapper, returning only its retVal.
     */
    object AreaMapper : o_2 <GlobalJson<Area>, Area> {
        override fun apply(it: GlobalJson<Area>): Area {
            return it.retVal
        }
    }


    /**
     * Same unwrapping for the store-area response.
     */
    object StoreAreaMapper : o_2 <GlobalJson<StoreArea>, StoreArea> {
        override fun apply(it: GlobalJson<StoreArea>): StoreArea {
            return it.retVal
        }
    }

    fun observeArea(): k0<Area> = service.getArea().i(AreaMapper)
    fun observeStoreArea(): k0<StoreArea> = service.getStoreArea().i(StoreAreaMapper)

}
