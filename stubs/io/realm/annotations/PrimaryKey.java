// Stand-in for Realm 3.x io.realm.annotations.PrimaryKey: the field copyToRealmOrUpdate/insertOrUpdate match rows on.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
