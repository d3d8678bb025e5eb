/*
 * Type-use annotation kept in binaries and included in generated API documentation.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
@MustBeDocumented
annotation class DocumentedTypeUseMarker
