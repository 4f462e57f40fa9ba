/*
 * Gives TTS distance steps whose int value matches the kilometre count in each name, so FIVE_KM is
 * 5, checked by IntDef lint.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TTSDistance.ONE_KM, TTSDistance.FIVE_KM, TTSDistance.TEN_KM})
@Retention(RetentionPolicy.SOURCE)
public @interface TTSDistance {
    int ONE_KM = 1;
    int FIVE_KM = 5;
    int TEN_KM = 10;

}
