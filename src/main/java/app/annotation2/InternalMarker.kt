/*
 * Empty interface annotated with the interface marker; it declares no members.
 */
package app.annotation2

import app.meta.InterfaceMarker

@InterfaceMarker
interface InternalMarker
