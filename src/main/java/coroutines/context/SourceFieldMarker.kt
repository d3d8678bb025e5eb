/*
 * Field-only marker annotation that is kept in source only, not at runtime.
 */
package coroutines.context

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceFieldMarker
