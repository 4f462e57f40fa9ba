/*
 * Annotation type kept only in source, with three int constants numbered 0x01 through 0x03.
 */
package tw.com.prinevia.bluetooth.core.command2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SyncDriveMode {
    int SYNC_DRIVE_ONE = 0x01;
    int SYNC_DRIVE_TWO = 0x02;
    int SYNC_DRIVE_THREE = 0x03;
}
