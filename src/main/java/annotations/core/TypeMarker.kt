/*
 * Binary-retained class annotation that also carries MemberMarker and CoreMarker as
 * meta-annotations.
 */
package annotations.core

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.CLASS
)
@CoreMarker
@MemberMarker
annotation class TypeMarker
