/*
 * Lists the int codes an auto-upload status may take, checked by IntDef lint at compile time and
 * dropped after compiling.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AutoUploadState.NON_DATA,
    AutoUploadState.UPLOADING,
    AutoUploadState.COMPLETE,
    AutoUploadState.ERROR
})
@Retention(RetentionPolicy.SOURCE)
public @interface AutoUploadState {
    int NON_DATA = 0;
    int UPLOADING = 1;
    int COMPLETE = 2;
    int ERROR = 3;
}
