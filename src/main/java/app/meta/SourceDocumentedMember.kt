/*
 * Defines a documented annotation for fields, functions and parameters, discarded after
 * compilation.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class SourceDocumentedMember
