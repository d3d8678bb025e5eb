/*
 * Function-only marker annotation with binary retention, so reflection cannot read it.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodHint
