package tw.com.prinevia.ridelifegc

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import io.realm.Realm
import org.robolectric.Robolectric
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel

/**
 * Starts WorkManager's manifest provider, as Android does before any activity; Robolectric starts
 * no provider. WorkManager is a process singleton, and each test is a new process here (the tests
 * share one JVM, so the instance of the test before is dropped: it would keep the work it is given
 * to itself and never run it).
 */
fun setUpWorkManager() {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    Robolectric.setupContentProvider(WorkManagerInitializer::class.java, "tw.com.prinevia.ridelifegc.workmanager-init")
}

/** The Realm stand-in keeps its store for the whole test run, so tests that store users forget them. */
fun deleteStoredUsers() {
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(User::class.java) } }
}

/** Registers an account on the API stand-in through UserModel, with the SMS code the server sent. */
fun registerAccount(server: ApiServer, account: String, password: String) {
    val userModel = UserModel()
    userModel.sendVerifyCode(account, 1).blockingFirst()
    userModel.registerGeneral(GeneralRegister().apply {
        this.account = account
        this.password = password
        captcha = server.smsCode(account)
    }, null).blockingFirst()
}

/** Runs the main looper until [done] holds (io threads and the API stand-in answer meanwhile). */
fun waitUntil(what: String, done: () -> Boolean) {
    for (i in 0 until 100) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    org.junit.Assert.assertTrue("timed out waiting for $what", done())
}

/** Starts the API stand-in on a free port and points the app at it. */
fun startApiServer(): ApiServer = ApiServer.start(0).also { System.setProperty("ridelifegc.api.url", it.baseUrl()) }

/** Stops the API stand-in and forgets the address. */
fun stopApiServer(server: ApiServer) {
    System.clearProperty("ridelifegc.api.url")
    server.stop()
}

/** Each row of a list as its adapter binds it, rows the adapter sizes to nothing left out. */
@Suppress("UNCHECKED_CAST")
fun boundRows(list: androidx.recyclerview.widget.RecyclerView): List<android.view.View> {
    val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.executePendingBindings()
        holder.itemView
    }.filter { it.layoutParams?.height != 0 }
}
