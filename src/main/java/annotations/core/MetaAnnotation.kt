/*
 * Documented meta-annotation restricted to annotation classes and retained only in bytecode.
 */
package annotations.core

@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.ANNOTATION_CLASS
)
@CoreMarker
annotation class MetaAnnotation
