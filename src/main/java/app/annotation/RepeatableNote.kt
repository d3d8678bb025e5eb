/*
 * Source-retained class annotation that may appear several times on the same class.
 */
package app.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class RepeatableNote
