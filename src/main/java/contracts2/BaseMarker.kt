/*
 * Declares an empty marker interface with no members to implement.
 */
package contracts2

interface BaseMarker
