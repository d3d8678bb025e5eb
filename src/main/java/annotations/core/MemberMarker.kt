package annotations.core

/**
 * Same targets and retention as ApiAnnotation, but without CoreMarker.
 */
@Retention(
    AnnotationRetention.CLASS
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
annotation class MemberMarker
