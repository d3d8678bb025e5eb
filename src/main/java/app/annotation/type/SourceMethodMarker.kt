/*
 * Function annotation retained only in source and not present in compiled binaries.
 */
package app.annotation.type

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class SourceMethodMarker
