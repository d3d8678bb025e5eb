/*
 * Documented source-retained annotation with no allowed targets, absent from compiled output.
 */
package annotations.core

@MustBeDocumented
@Retention(
    AnnotationRetention.SOURCE
)
@Target()
annotation class SourceOnlyMarker
