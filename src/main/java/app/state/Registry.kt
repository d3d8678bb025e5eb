/*
 * Declares an empty interface annotated with HolderMarker, which Snapshot extends.
 */
package app.state

import app.annotation.type.HolderMarker

@HolderMarker
interface Registry
