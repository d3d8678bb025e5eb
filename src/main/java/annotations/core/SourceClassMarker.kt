/*
 * Class annotation discarded by the compiler, so it never reaches bytecode or reflection.
 */
package annotations.core

@Retention(
    AnnotationRetention.SOURCE
)
@Target(
    AnnotationTarget.CLASS
)
@CoreMarker
annotation class SourceClassMarker
