/*
 * Repeatable marker for functions, constructors and classes, discarded after compilation, carrying
 * CoreMarker.
 */
package app.annotations10

import annotations.core.CoreMarker

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS)
@CoreMarker
annotation class Repeatable2
