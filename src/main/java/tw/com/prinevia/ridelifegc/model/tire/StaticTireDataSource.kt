/*
 * Supplies a bundled default tire list. It reads the raw resource R.raw.tire as UTF-8 text, logs
 * it, parses it with Gson into a Tire and returns that Tire's tires list.
 */
package tw.com.prinevia.ridelifegc.model.tire

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import tw.com.prinevia.ridelifegc.R

class StaticTireDataSource(private val application: Application) : TireDataSource {
    override fun getTireList(): List<TireList> {
        val content = application.resources.openRawResource(R.raw.tire)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
        Timber.tag(tag).d(content)
        return Gson().fromJson<Tire>(content, TireTypeToken().type).tires
    }

    companion object {
        private val tag = StaticTireDataSource::class.java.simpleName
    }

    /**
     * The anonymous subclass keeps the generic Tire type available for Gson at runtime.
     */
    private class TireTypeToken : TypeToken<Tire>()
}
