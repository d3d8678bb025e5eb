/*
 * Marker for functions and constructors, stored in binary output, unseen by reflection.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class InlineHint
