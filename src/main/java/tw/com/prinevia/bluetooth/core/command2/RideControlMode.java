/*
 * Source-only annotation type holding three int constants, 0x01 to 0x03, usable as plain ints.
 */
package tw.com.prinevia.bluetooth.core.command2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RideControlMode {
    int RIDE_CONTROL_ONE = 0x01;
    int RIDE_CONTROL_TWO = 0x02;
    int RIDE_CONTROL_THREE = 0x03;
}
