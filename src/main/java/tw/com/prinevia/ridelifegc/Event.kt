package tw.com.prinevia.ridelifegc

/**
 * Content handed out through LiveData that is to be acted on once, such as a navigation or a
 * message: a second observer, or the same one after a configuration change, gets nothing.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
