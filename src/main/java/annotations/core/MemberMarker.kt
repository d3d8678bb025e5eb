/*
 * Binary-retained annotation for classes, functions and constructors; TypeMarker carries it.
 */
package annotations.core

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
annotation class MemberMarker
