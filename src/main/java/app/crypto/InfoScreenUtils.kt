package app.crypto

/**
 * Helpers of the info screens and of the values they show.
 */
object InfoScreenUtils {

    /** Text of an auth code, as its value class prints it. */
    @JvmStatic
    fun authCodeToString(authCode: String): String = "AuthCode(it=$authCode)"
}
