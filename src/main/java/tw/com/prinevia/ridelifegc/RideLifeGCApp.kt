package tw.com.prinevia.ridelifegc

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: keeps the process-wide context for the classes that read it statically, and
 * starts Koin before anything injects.
 */
class RideLifeGCApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext

        // A new Application under test finds the Koin of the one before it still running.
        stopKoin()
        startKoin {
            androidContext(this@RideLifeGCApp)
            modules(emptyList())
        }
    }

    companion object {
        lateinit var instance: RideLifeGCApp

        lateinit var appContext: Context

        @JvmField
        val gson = Gson()

        @get:JvmName("context")
        val context: Context
            get() = appContext

        fun instance(): RideLifeGCApp = instance

        fun getContext(): Context = appContext
    }
}
