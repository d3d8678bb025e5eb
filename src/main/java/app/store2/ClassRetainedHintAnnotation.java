/*
 * Memberless marker annotation, kept in class files but not visible to reflection at runtime.
 */
package app.store2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassRetainedHintAnnotation {
}
