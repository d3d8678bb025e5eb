/*
 * Source-retained class annotation tagged CoreMarker, dropped during compilation and invisible
 * afterwards.
 */
package annotations.core

@Retention(
    AnnotationRetention.SOURCE
)
@Target(
    AnnotationTarget.CLASS
)
@CoreMarker
annotation class TypeOnlyMarker
