/*
 * Function-only marker annotation, stored in compiled output but invisible to reflection.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class BindingHint
