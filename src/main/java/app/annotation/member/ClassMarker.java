/*
 * Marker with no members for type declarations; runtime retention lets reflection detect it, and
 * @Documented shows it in Javadoc.
 */
package app.annotation.member;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)

public @interface ClassMarker {}
