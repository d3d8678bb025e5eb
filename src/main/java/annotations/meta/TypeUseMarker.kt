/*
 * Type-use annotation recorded in compiled output but invisible to runtime reflection.
 */
package annotations.meta

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.TYPE,
)
annotation class TypeUseMarker
