/*
 * Defines a source-only annotation for functions, tagged with AnnotationTypeMarker under an import
 * alias; its body nests two source-only annotations for classes and annotation classes.
 */
package app.meta

import app.annotation.type.AnnotationTypeMarker as AnnotationMarker

@AnnotationMarker
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class SourceMethodAnnotation
{
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
    annotation class SourceTypeAnnotationA
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
    annotation class SourceTypeAnnotationB
}
