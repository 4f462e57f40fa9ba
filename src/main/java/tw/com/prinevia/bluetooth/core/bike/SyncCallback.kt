/*
 * SyncCallback lists four sync event hooks, and nothing here enforces their order.
 */
package tw.com.prinevia.bluetooth.core.bike

interface SyncCallback{

    fun onConnected()
    fun onProgress(progress : Int)
    fun onComplete()
    fun onError()
}
