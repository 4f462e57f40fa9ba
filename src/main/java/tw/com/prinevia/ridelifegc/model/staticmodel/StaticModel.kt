/*
 * Produces one object of a Realm model type. It returns a detached copy of the first stored
 * instance or, when none is stored or that one is no longer valid, an object parsed from JSON in
 * the given stream. It also fetches a Version from the config service. The model type and the
 * remote observable both come from the ModelSyncTask when the object is built.
 */
package tw.com.prinevia.ridelifegc.model.staticmodel

import io.realm.Realm
import io.realm.RealmObject
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.InputStream
import tw.com.prinevia.ridelifegc.api.ApiClientFactory
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ConfigApiV1
import tw.com.prinevia.ridelifegc.model.staticversion.Version
import tw.com.prinevia.ridelifegc.model.statistics.ModelSyncTask
import tw.com.prinevia.ridelifegc.util.ByteUtils
import tw.com.prinevia.ridelifegc.util.GsonProvider

@Deprecated("")
class StaticModel<T>(private val factory: ModelSyncTask<T>)
    where T : RealmObject, T : Versioned {
    private val modelType: Class<T> = factory.type
    /**
     * fetchRemote() is called once here, at construction.
     */
    private val updateApi: Observable<GlobalJson<T>> = factory.fetchRemote()
    private val service: ConfigApiV1 =
        ApiClientFactory.createService(ConfigApiV1::class.java)

    fun loadFromStream(inputStream: InputStream): T? {
        val realm = Realm.getDefaultInstance()

        try {
            val model: T? = realm?.where(modelType)?.findFirst() as T?
            val result = if (model == null || !model.isValid) {
                val modelLoaded =
                    GsonProvider.gson.fromJson(ByteUtils.readToString(inputStream), modelType)
                modelLoaded
            } else {
                // Copying detaches the object, so it stays readable after the Realm is closed
                // below.
                realm.copyFromRealm(model)
            }
            return result
        } finally {
            // Closed on every path, after the result has been produced or an exception thrown.
            realm.close()
        }
    }

    fun fetchVersion(): Observable<Version> =
        service.getVersion()
            .map(VersionMapper)


    private object VersionMapper : Function<GlobalJson<Version>, Version> {
        override fun apply(r: GlobalJson<Version>) = r.retVal
    }

    companion object {
        private val tag = StaticModel::class.java.simpleName
    }
}
