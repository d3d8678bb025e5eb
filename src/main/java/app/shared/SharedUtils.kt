package app.shared

/** Text forms of the PKCE value types. */
object SharedUtils {
    /** The verifier as its value class prints it: "CodeVerifier(it=...)". */
    @JvmStatic
    fun codeVerifierToString(codeVerifier: String): String = "CodeVerifier(it=$codeVerifier)"
}
