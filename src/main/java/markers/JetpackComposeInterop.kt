package markers

/** Marks a view that is also hosted from Jetpack Compose screens; it has no effect. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class JetpackComposeInterop
