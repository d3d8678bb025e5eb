/*
 * Marker annotation with no members, recorded in class files but not retained at runtime for
 * reflection.
 */
package app.store2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassRetainedAnnotation {
}
