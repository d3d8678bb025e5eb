/*
 * Declares a member-less annotation that exists only in source and never reaches compiled classes.
 */
package app.annotations13

@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker
