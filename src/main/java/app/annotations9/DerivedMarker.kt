/*
 * Declares an empty interface that inherits AnnotatedBaseMarker and, through it, ServiceMarker.
 */
package app.annotations9

interface DerivedMarker : AnnotatedBaseMarker
