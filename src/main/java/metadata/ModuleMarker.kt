/*
 * Declares an internal memberless interface tagged with InterfaceMarker and DocumentedClassMarker.
 */
package metadata

import app.annotation.type.DocumentedClassMarker
import app.meta.InterfaceMarker

@InterfaceMarker
@DocumentedClassMarker
internal interface ModuleMarker
