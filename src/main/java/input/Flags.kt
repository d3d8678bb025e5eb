/*
 * Member-less interface annotated with DocumentedClassMarker.
 */
package input

import app.annotation.type.DocumentedClassMarker

@DocumentedClassMarker
interface Flags
