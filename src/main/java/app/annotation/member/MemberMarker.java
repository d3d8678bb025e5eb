/*
 * Marker with no members, allowed only on methods and fields, and kept at runtime so reflection
 * can read it from either kind of member.
 */
package app.annotation.member;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)

public @interface MemberMarker {}
