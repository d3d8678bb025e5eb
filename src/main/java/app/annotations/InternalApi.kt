/*
 * Source-retained marker that the compiler drops, with no target restriction declared.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class InternalApi
