/*
 * Delivers each message to every listener in registration order, iterating over a snapshot of the
 * listeners.
 */
package tw.com.prinevia.bluetooth.core

/**
 * A publish/subscribe event notification system
 *
 */
class EventNotifier<T> : ListenerRegistry<(T) -> Unit>() {
    fun dispatch(message: T) {
        for (listener in listeners.keys.toList()) {
            listener(message)
        }
    }
}
