/*
 * Declares an empty marker interface carrying the interface marker annotation.
 */
package app.store4

import app.meta.InterfaceMarker

@InterfaceMarker
interface StoreMarker
