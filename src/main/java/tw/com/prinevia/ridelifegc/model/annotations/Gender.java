/*
 * Gives gender codes as the strings "0", "1" and "2" rather than ints, checked by StringDef lint
 * at compile time.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Gender.MALE, Gender.FEMALE, Gender.CONFIDENTIALITY})
@Retention(RetentionPolicy.SOURCE)
public @interface Gender {
    String MALE = "0";
    String FEMALE = "1";
    String CONFIDENTIALITY = "2";
}
