/*
 * Memberless marker interface that only extends BaseMarker.
 */
package app.markers

interface ListenerMarker : BaseMarker
