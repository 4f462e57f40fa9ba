/*
 * Gives three int codes for a device, numbered 0 to 2 from no device through disconnected to
 * connected, checked by IntDef lint.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 設備連線狀態
 */
@IntDef({DeviceState.NO_DEVICE, DeviceState.DEVICE_DISCONNECT, DeviceState.DEVICE_CONNECTED})
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceState {
    int NO_DEVICE = 0;
    int DEVICE_DISCONNECT = 1;
    int DEVICE_CONNECTED = 2;
}
