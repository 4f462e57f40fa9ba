package tw.com.prinevia.ftms

import no.nordicsemi.android.ble.BleManagerCallbacks

/**
 * Combined listener that receives the FTMS callbacks forwarded by [FitnessMachineManager].
 */
interface FitnessMachineListener : BleManagerCallbacks, IndoorBikeDataListener, ControlPointListener
