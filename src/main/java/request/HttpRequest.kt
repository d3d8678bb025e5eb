package request

/**
 * A form POST to [baseUrl] + [path], authorised with the publishable key; the response codes in
 * [retryResponseCodes] are retried.
 */
class HttpRequest(
    @JvmField val retryResponseCodes: Iterable<Int>,
    val baseUrl: String,
    val path: String,
    val stripePublishableKey: String,
    @JvmField val body: String,
) {
    val url: String
        get() = baseUrl + path

    fun url(): String = url

    @JvmField
    val headers: Map<String, String> = mapOf(
        "Authorization" to "Bearer $stripePublishableKey",
        "Content-Type" to "application/x-www-form-urlencoded; charset=UTF-8",
    )

    /** Headers set after [headers], replacing a header of the same name; none by default. */
    @JvmField
    var extraHeaders: Map<String, String>? = null
}
