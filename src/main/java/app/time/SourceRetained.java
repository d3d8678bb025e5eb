/*
 * A marker annotation that the compiler discards, so it exists only in source.
 */
package app.time;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained {
}
