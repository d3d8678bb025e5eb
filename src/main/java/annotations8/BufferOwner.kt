package annotations8

/**
 * The no-argument annotation that the decompiled TpmwIdentityDatabase carries beside its database
 * marker; it has no effect.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BufferOwner
