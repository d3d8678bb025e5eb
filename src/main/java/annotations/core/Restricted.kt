package annotations.core

/** Marks a declaration of the project's channel copies that is meant for their own use only. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class Restricted
