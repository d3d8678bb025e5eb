/*
 * Declares a memberless interface extending ComponentMarker, tagged with DocumentedClassMarker.
 */
package metadata

import app.annotation.type.DocumentedClassMarker

@DocumentedClassMarker
interface ServiceMarker : ComponentMarker
