package tw.com.prinevia.bluetooth.core

/**
 * An event listener registry
 *
 * @param T the type of listener
 */
abstract class ListenerRegistry<T> {
    /**
     * The map serves as an ordered set, so adding the same listener twice keeps a single entry.
     */
    protected val listeners = LinkedHashMap<T, Unit>()

    fun addListener(listener: T) {
        listeners[listener] = Unit
    }

    /**
     * Lambdas are matched by equality, so removal needs the same instance that was added. Removing
     * an absent listener has no effect.
     */
    fun removeListener(listener: T) {
        listeners.remove(listener)
    }
}
