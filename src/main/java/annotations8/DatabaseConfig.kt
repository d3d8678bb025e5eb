package annotations8

/**
 * Marks a Room database class. Room's own @Database arguments (entities, version) live in the
 * generated implementation that ships with the app (TpmwIdentityDatabase_Impl), so this marker
 * carries none.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DatabaseConfig
