/*
 * Extends Flagged without adding members, annotated with HolderMarker.
 */
package marker

import app.annotation.type.HolderMarker

@HolderMarker
interface FlaggedExtension : Flagged
