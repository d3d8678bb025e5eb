/*
 * Type-use annotation kept in compiled binaries yet hidden from runtime reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
