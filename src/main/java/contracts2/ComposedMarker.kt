/*
 * Declares an empty interface that only extends BaseMarker, adding no members.
 */
package contracts2

interface ComposedMarker : BaseMarker
