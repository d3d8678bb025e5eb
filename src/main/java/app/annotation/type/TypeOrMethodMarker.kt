/*
 * Class-or-function annotation kept only in source and gone after compilation.
 */
package app.annotation.type

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeOrMethodMarker
