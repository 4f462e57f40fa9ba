/*
 * Source-only annotation type holding six int constants, 0x01 to 0x06. Only the constants outlive
 * compilation, not the annotation.
 */
package tw.com.prinevia.bluetooth.core.command2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RideStatus {
    int RIDE_STATUS_ONE = 0x01;
    int RIDE_STATUS_TWO = 0x02;
    int RIDE_STATUS_THREE = 0x03;
    int RIDE_STATUS_FOUR = 0x04;
    int RIDE_STATUS_FIVE = 0x05;
    int RIDE_STATUS_SIX = 0x06;
}
