/*
 * Class annotation that may appear several times per class and is discarded after compilation.
 */
package annotations.meta

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
)
annotation class RepeatableMarker
