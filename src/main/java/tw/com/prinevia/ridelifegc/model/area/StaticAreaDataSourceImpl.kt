/*
 * Parses bundled JSON raw resources into area trees and returns only their provinces. Each call
 * rereads and reparses the whole file on the calling thread. It also logs the full text at debug
 * level.
 */
package tw.com.prinevia.ridelifegc.model.area

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tw.com.prinevia.ridelifegc.R

//region StateStatic
class StaticAreaDataSourceImpl(private val application: Application): StaticAreaDataSource{
    override fun getProvinces(): List<Province> {
        val str = application.resources.openRawResource(R.raw.city).bufferedReader().use { it.readText() }
        timber.log.Timber.tag(TAG).d(str)
        // Area has no type parameters, so the token's rawType is simply Area's class.
        return Gson().fromJson<Area>(str, AreaTypeToken().rawType).provinces
    }

    override fun getStoreProvinces(): List<StoreProvince> {
        val str = application.resources.openRawResource(R.raw.store_city).bufferedReader().use { it.readText() }
        timber.log.Timber.tag(TAG).d(str)
        return Gson().fromJson<StoreArea>(str, StoreAreaTypeToken().rawType).provinces
    }

    companion object {
        private val TAG = StaticAreaDataSourceImpl::class.simpleName
    }
    private class AreaTypeToken : TypeToken<Area>()
    private class StoreAreaTypeToken : TypeToken<StoreArea>()
}
//endregion
