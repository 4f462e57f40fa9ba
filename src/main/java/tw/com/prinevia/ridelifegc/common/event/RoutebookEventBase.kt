package tw.com.prinevia.ridelifegc.common.event

abstract class RoutebookEventBase {

    // Removes the sticky event of this event type, if one is posted
    fun unregister() {
        // javaClass is the runtime subclass, so each event clears only its own type.
        val sticky = org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(javaClass)
        if (sticky != null) {
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(this.javaClass)
        }
    }
}
