package security

/** A call was refused because the user is not (or no longer) authenticated (the registration API's calls declare it). */
class AuthenticationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
