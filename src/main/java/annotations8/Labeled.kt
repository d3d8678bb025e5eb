/*
 * Repeatable class annotation; JvmRepeatable gathers repeated uses into Labels, whose array must
 * be named value with matching retention.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@JvmRepeatable(Labeled.Labels::class)
annotation class Labeled {
    /**
     * The container for the repeatable labels.
     */
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    annotation class Labels(val value: Array<Labeled>)
}
