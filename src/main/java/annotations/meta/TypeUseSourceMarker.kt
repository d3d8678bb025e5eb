/*
 * Type-use annotation that exists only in source and is dropped by compilation.
 */
package annotations.meta

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
)
annotation class TypeUseSourceMarker
