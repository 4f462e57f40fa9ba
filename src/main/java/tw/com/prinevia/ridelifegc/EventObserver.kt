package tw.com.prinevia.ridelifegc

import androidx.lifecycle.Observer

/** Observes an [Event] and calls [onEventUnhandledContent] only when its content is not yet handled. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
