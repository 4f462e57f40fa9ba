package tw.com.prinevia.ftms

import no.nordicsemi.android.ble.e0

/**
 * Combined listener that receives the FTMS callbacks forwarded by [FitnessMachineManager].
 */
interface FitnessMachineListener : e0, IndoorBikeDataListener, ControlPointListener
