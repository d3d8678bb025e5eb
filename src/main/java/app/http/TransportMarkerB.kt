/*
 * Declares an empty interface whose only content is the InterfaceMarker annotation.
 */
package app.http

import app.meta.InterfaceMarker

@InterfaceMarker
interface TransportMarkerB
