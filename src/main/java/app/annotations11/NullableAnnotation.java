/*
 * Marker annotation for type uses and parameters; source retention means compiled classes never
 * carry it.
 */
package app.annotations11;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface NullableAnnotation { }
