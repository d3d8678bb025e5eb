/*
 * Declares the SSO operations: authentication check, client id and scopes, login URL building,
 * icon lookup and token extraction.
 */
package app.session

interface SsoRepository {
    fun isAuthenticated(): Boolean
    fun getClientId(): String
    fun getScopes(): Set<String>
    fun buildLoginUrl(brand: String?): String
    fun getIconPathResId(value: String?): Int
    fun extractToken(value: String): String
}
