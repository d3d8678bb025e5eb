/*
 * Meta-annotation for annotation classes, kept in bytecode but unreadable by reflection.
 */
package annotations.core

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.ANNOTATION_CLASS
)
@KeyManager
annotation class AnnotationDefinition
