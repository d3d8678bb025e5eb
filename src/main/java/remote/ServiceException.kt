package remote

/** The service answered a call with an error (the registration API's calls declare it). */
class ServiceException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
