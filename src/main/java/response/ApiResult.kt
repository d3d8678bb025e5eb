package response

/** The outcome of one card-scan API request. */
sealed class ApiResult

/** A 2xx response with its (raw or decoded) body. */
class Success(@JvmField val code: Int, @JvmField val body: Any?) : ApiResult()

/** Any other response with its (raw or decoded) error body. */
class Failure(@JvmField val code: Int, @JvmField val body: Any?) : ApiResult()

/** No usable response: [code] is the status if one came, else -1. */
class NetworkError(@JvmField val code: Int, @JvmField val cause: Throwable) : ApiResult()
