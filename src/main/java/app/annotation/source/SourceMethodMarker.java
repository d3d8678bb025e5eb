/*
 * Method marker annotation that the compiler discards; it exists only in source and for annotation
 * processors.
 */
package app.annotation.source;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface SourceMethodMarker {}
