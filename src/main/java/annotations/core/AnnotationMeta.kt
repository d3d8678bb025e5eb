/*
 * Binary-retained meta-annotation usable only on annotation classes, itself tagged CoreMarker.
 */
package annotations.core

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.ANNOTATION_CLASS
)
@CoreMarker
annotation class AnnotationMeta
