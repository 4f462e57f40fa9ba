package tw.com.prinevia.ridelifegc

import android.app.Application
import android.content.Context
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.baidu.mapapi.SDKInitializer
import com.google.gson.Gson
import com.umeng.message.PushAgent
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber
import tw.com.prinevia.ridelifegc.common.crash.CrashReportingTree
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.di.appKoinModules
import tw.com.prinevia.ridelifegc.model.GCRealmMigration
import tw.com.prinevia.ridelifegc.push.PushClickHandler
import tw.com.prinevia.ridelifegc.push.PushMessageHandler
import tw.com.prinevia.ridelifegc.ui.CrashErrorActivity

/**
 * The application: keeps the process-wide context for the classes that read it statically, opens
 * the local store, starts Koin before anything injects, and sets up the SDKs the screens expect.
 */
class RideLifeGCApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext

        Realm.init(this)
        // GCRealmMigration's last step upgrades from version 24.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(REALM_SCHEMA_VERSION).migration(GCRealmMigration()).build())

        // A new Application under test finds the Koin of the one before it still running.
        stopKoin()
        startKoin {
            androidContext(this@RideLifeGCApp)
            modules(appKoinModules)
        }

        Timber.plant(CrashReportingTree())
        CaocConfig.Builder.create().errorActivity(CrashErrorActivity::class.java).apply()
        // Map views need the SDK set up before they inflate.
        SDKInitializer.initialize(this)
        get<OpenInstallService>().init(this)
        PushAgent.getInstance(this).setMessageHandler(PushMessageHandler())
        PushAgent.getInstance(this).setNotificationClickHandler(PushClickHandler())
    }

    companion object {
        private const val REALM_SCHEMA_VERSION = 25L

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
