/*
 * Member-less marker interface, itself annotated with InterfaceMarker.
 */
package app.markers8

import app.meta.InterfaceMarker

@InterfaceMarker
interface Marker
