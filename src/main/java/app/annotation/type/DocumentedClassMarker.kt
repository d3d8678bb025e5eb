/*
 * Class annotation kept in binaries, included in docs, and meta-tagged with
 * TypeOrAnnotationMarker.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@TypeOrAnnotationMarker
annotation class DocumentedClassMarker
