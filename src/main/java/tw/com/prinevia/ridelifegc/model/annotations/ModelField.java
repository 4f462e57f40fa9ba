/*
 * Marker for fields, kept at runtime and through shrinking by Keep, so reflection can find fields
 * that carry it.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Keep
public @interface ModelField {

}
