package tw.com.prinevia.ridelifegc.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadDispatcher : ActionCallbacks {
    /**
     * This pool is shared by all error callbacks, so at most four run at once and the rest queue.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)

    private fun isOnMainThread(): Boolean{
        val mainLooper: Looper = Looper.getMainLooper()
        return mainLooper.thread == Thread.currentThread()
    }

    // Runs the task on the main thread, right away if already there
    override fun runOnMainThread(task: () -> Unit) {
        // On the main thread the task finishes before this call returns. Otherwise it runs later.
        if(isOnMainThread()){
            task()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post(Runnable(task))
        }
    }

    // Runs the task on the shared background pool
    override fun runInBackground(task: () -> Unit) {
        executor.execute(Runnable(task))
    }
}
