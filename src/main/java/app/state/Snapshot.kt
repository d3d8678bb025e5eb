/*
 * Declares an interface annotated with HolderMarker that extends the empty Registry and adds no
 * members.
 */
package app.state

import app.annotation.type.HolderMarker

@HolderMarker
interface Snapshot: Registry
