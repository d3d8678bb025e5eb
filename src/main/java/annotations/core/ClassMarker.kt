/*
 * Class-only annotation kept in bytecode, itself marked with AnnotationMeta and CoreMarker.
 */
package annotations.core

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.CLASS
)
@AnnotationMeta
@CoreMarker
annotation class ClassMarker
