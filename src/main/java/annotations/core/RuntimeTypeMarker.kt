/*
 * Class annotation retained at runtime, so reflection can read it from classes.
 */
package annotations.core

@Retention(
    AnnotationRetention.RUNTIME
)
@Target(
    AnnotationTarget.CLASS
)
@CoreMarker
annotation class RuntimeTypeMarker
