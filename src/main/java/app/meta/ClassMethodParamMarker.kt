/*
 * Defines a documented, binary-retained annotation for classes, functions, parameters,
 * constructors and annotation classes.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.ANNOTATION_CLASS
)
annotation class ClassMethodParamMarker
