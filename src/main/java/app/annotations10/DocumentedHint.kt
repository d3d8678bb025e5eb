/*
 * Function-only marker annotation whose binary retention keeps it out of runtime reflection.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class DocumentedHint
