/*
 * Empty interface tagged with TypeMarker, declaring no members of its own.
 */
package app.markers7

import app.coroutine2.TypeMarker

@TypeMarker
interface Marker
