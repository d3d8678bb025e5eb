/*
 * Member-less interface annotated with HolderMarker.
 */
package marker

import app.annotation.type.HolderMarker

@HolderMarker
interface Flagged
