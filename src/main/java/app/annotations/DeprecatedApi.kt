/*
 * Binary-retained annotation; the double @Capabilities works only because Capabilities is
 * repeatable.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Capabilities
@Capabilities
annotation class DeprecatedApi
