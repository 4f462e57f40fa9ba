/*
 * Reads the bundled raw store JSON, logs it, and uses Gson to parse it into a Store whose entries
 * are returned.
 */
package tw.com.prinevia.ridelifegc.model.store

import android.app.Application

import com.google.gson.Gson

import tw.com.prinevia.ridelifegc.R

class StaticStoreDataSourceImpl(private val application: Application) : StaticStoreDataSource {

    companion object {
        private val TAG = StaticStoreDataSourceImpl::class.simpleName
    }

    override fun loadStores(): List<StoreEntity> {
        val json = application.resources
            .openRawResource(R.raw.store)
            .bufferedReader()
            .use { it.readText() }

        timber.log.Timber.tag(TAG).d(json)

        // rawType of StoreTypeToken is Store, which is enough because Store is not generic.
        return Gson().fromJson<Store>(json, StoreTypeToken().rawType).stores
    }

}
