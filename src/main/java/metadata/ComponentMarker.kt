/*
 * Declares a memberless interface tagged with DocumentedClassMarker, which ServiceMarker extends.
 */
package metadata

import app.annotation.type.DocumentedClassMarker

@DocumentedClassMarker
interface ComponentMarker
