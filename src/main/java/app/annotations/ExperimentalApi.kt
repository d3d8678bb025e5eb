/*
 * Binary-retained annotation for functions and annotations, carrying two @Capabilities markers.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Capabilities
@Capabilities
annotation class ExperimentalApi
