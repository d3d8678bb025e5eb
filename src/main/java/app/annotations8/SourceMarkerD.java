/*
 * Empty marker annotation, discarded by the compiler, meta-annotated as an InterfaceMarker.
 */
package app.annotations8;

import app.meta.InterfaceMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@InterfaceMarker
public @interface SourceMarkerD {
}
