/*
 * Defines a runtime-retained annotation for fields, functions and constructors, readable through
 * reflection.
 */
package app.meta

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class RuntimeMemberMarker
