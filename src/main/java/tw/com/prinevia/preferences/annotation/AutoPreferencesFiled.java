package tw.com.prinevia.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field stored under its own name, read by p$get&lt;name&gt; and written by p$set&lt;name&gt;.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoPreferencesFiled {
}
