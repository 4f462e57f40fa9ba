package tw.com.prinevia.ridelifegc.model.staticmodel

import io.realm.n0
import io.realm.v0
import j.a.b0
import j.a.x0.o_2
import java.io.InputStream
import tw.com.prinevia.ridelifegc.api.ApiClientFactory
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ConfigApi2
import tw.com.prinevia.ridelifegc.model.staticversion.Version
import tw.com.prinevia.ridelifegc.model.statistics.ModelSync
import tw.com.prinevia.ridelifegc.util.ByteUtils
import tw.com.prinevia.ridelifegc.util.GsonProvider

@Deprecated("")
class StaticModel<T>(private val factory: ModelSync<T>)
    where T : v0, T : Versioned {
    private val modelType: Class<T> = factory.type
    private val updateApi: b0<GlobalJson<T>> = factory.fetchRemote()
    private val service: ConfigApi2 =
        ApiClientFactory.instance.createService(ConfigApi2::class.java)

    /**
     * Returns the stored model when one exists and is valid. Otherwise it parses the stream as
     * JSON into modelType, and the stream is read only in that case.
     */
    fun loadFromStream(inputStream: InputStream): T? {
        val realm = n0.h0()

        val model: T? = realm?.d(modelType)?.f() as T?
        val result = if (model == null || !model.isValid) {
            val modelLoaded =
                GsonProvider.holder.gson().fromJson(ByteUtils.readToString(inputStream), modelType)
            modelLoaded
        } else {
            realm.a(model)
        }

        // Closed on both paths, after the result has been produced.
        realm.close()
        return result
    }

    /**
     * Emits only the retVal payload of the version response.
     */
    fun fetchVersion(): b0<Version> =
        service.getVersion()
            .map(VersionMapper)


    private object VersionMapper : o_2<GlobalJson<Version>, Version> {
        override fun apply(r: GlobalJson<Version>) = r.retVal
    }

    companion object {
        private val tag = StaticModel::class.java.simpleName
    }
}
