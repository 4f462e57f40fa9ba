package tw.com.prinevia.ridelifegc.util

interface ActionCallbacks {
    fun addSuccessCallback(action: () -> Unit)
    fun addErrorCallback(action: () -> Unit)
}
