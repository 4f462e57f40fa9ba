package tw.com.prinevia.ridelifegc.util

object TaskDispatcher : ActionCallbacks {

    /**
     * Never null: setDelegate(null) falls back to ThreadDispatcher, which is also the initial
     * value.
     */
    private var delegate: ActionCallbacks
    override fun addSuccessCallback(task: () -> Unit) {
        delegate.addSuccessCallback(task)
    }

    override fun addErrorCallback(task: () -> Unit) {
        delegate.addErrorCallback(task)
    }

    fun setDelegate(delegate: ActionCallbacks?) {
        TaskDispatcher.delegate = delegate ?: ThreadDispatcher
    }

    init {
        delegate = ThreadDispatcher
    }
}
