/*
 * Gives the string keys login, register and social for a revise flow, checked only by StringDef
 * lint at compile time.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ReviseType.LOGIN, ReviseType.REGISTER, ReviseType.SOCIAL})
@Retention(RetentionPolicy.SOURCE)
public @interface ReviseType {
    String LOGIN= "login";
    String REGISTER = "register";
    String SOCIAL = "social";
}
