/*
 * Function-only marker annotation, kept in compiled output but hidden from reflection.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class OverrideHint
