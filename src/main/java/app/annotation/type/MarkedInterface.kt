/*
 * Memberless interface tagged with ClassMethodMarker, a binary documented class-or-function
 * annotation.
 */
package app.annotation.type

@ClassMethodMarker
interface MarkedInterface
