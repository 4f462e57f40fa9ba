/*
 * A one-shot latch on a monitor: signal sets the flag and wakes one waiter, and a wait consumes
 * the flag, so each signal releases one wait. A signal given before anyone waits is kept, not
 * lost.
 */
package tw.com.prinevia.bluetooth.core.command

class WaitSignal(@Volatile private var signaled: Boolean) {
    private val lock = Object()

    fun signal() {
        synchronized(lock) {
            signaled = true
            lock.notify()
        }
    }

    fun await(reset: Boolean = false) {
        if (reset) signaled = false
        synchronized(lock) {
            while (!signaled) {
                lock.wait()
            }
            signaled = false
        }
    }

    fun awaitTimeout(timeout: Long)
    {
        try {
            synchronized(lock) {
                val startTime = System.currentTimeMillis()

                // awaitTimeout clears the flag even when it leaves on timeout, so the caller
                // cannot tell a timeout from a signal.
                while (!signaled) {
                    lock.wait(timeout)
                    val elapsedTime = System.currentTimeMillis() - startTime
                    if (elapsedTime >= timeout) {
                        break // 超過指定time-out
                    }
                }
                signaled = false
            }
        } catch (e: InterruptedException) {
            // 忽略中斷
        }
    }

    fun reset() {
        signaled = false
    }
}
