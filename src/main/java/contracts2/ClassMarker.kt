/*
 * Defines a member-less annotation kept in class files but hidden from reflection.
 */
package contracts2

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ClassMarker
