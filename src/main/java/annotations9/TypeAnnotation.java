/*
 * Type marker kept in class files only, with two nested markers of the same retention: one limited
 * to types, one usable on types or methods.
 */
package annotations9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface TypeAnnotation {

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface TypeOnlyAnnotation {}

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @interface TypeOrMethodAnnotation {}
}
