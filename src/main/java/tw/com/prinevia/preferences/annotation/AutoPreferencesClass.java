package tw.com.prinevia.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model whose fields are kept in SharedPreferences through a generated
 * &lt;Name&gt;AutoPreferencesInterface/Proxy pair; LIST keeps a list of such models.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AutoPreferencesClass {
    PreferencesType value() default PreferencesType.OBJECT;
}
