/*
 * Source-only marker annotation tagged with InterfaceMarker; it has no members and is discarded
 * after compilation.
 */
package app.annotations12;

import app.meta.InterfaceMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@InterfaceMarker
public @interface NavigationScope {
}
