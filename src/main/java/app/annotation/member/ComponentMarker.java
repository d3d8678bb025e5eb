/*
 * Marker with no members for class, interface or enum declarations, readable through reflection at
 * runtime and listed in generated Javadoc.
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

public @interface ComponentMarker {}
