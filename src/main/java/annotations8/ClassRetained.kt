/*
 * Annotation kept in class files with BINARY retention, declaring no explicit targets.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
annotation class ClassRetained
