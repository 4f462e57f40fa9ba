/*
 * Computes its value once, from the argument of the first get call, using double-checked locking
 * on a volatile field. After that the creator is dropped, and later calls return the stored value
 * whatever argument they pass.
 */
package tw.com.prinevia.ridelifegc.system.info

open class LazyCache<in T, R>(creator: (T) -> R) {

    private var creator: ((T) -> R)? = creator

    @Volatile
    private var value: R? = null

    fun get(it: T): R {
        val checked = value
        if (checked != null) {
            return checked
        }

        return synchronized(this) {
            var checked2 = value
            if (checked2 == null && creator != null) {
                checked2 = creator!!(it)
                value = checked2
                creator = null
            }
            checked2 as R
        }
    }
}
