/*
 * Binary-retained annotation for functions or annotations; @Capabilities is applied twice here.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Capabilities
@Capabilities
annotation class MethodScoped
