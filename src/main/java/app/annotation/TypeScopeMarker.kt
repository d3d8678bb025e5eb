/*
 * Class-level annotation stored in compiled binaries but not visible through runtime reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeScopeMarker
