/*
 * Binary-retained annotation on functions or annotations, tagged twice with the repeatable
 * @Capabilities.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Capabilities
@Capabilities
annotation class StableApi
