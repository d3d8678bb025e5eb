/*
 * Annotation kept only in source; the compiler discards it, so reflection never sees it.
 */
package app.dalnobex;

import app.meta.InterfaceMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@InterfaceMarker
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
