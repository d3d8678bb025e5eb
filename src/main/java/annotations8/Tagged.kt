/*
 * Repeatable class annotation; JvmRepeatable gathers repeated uses into Tags, whose array must be
 * named value with matching retention.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@JvmRepeatable(Tagged.Tags::class)
annotation class Tagged {
    /**
     * The container for the repeatable tags.
     */
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    annotation class Tags(val value: Array<Tagged>)
}
