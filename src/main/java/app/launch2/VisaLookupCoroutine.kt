/*
 * Looks up a card by token through the service bundle's session store and returns its result
 * untyped.
 */
package app.launch2

class VisaLookupCoroutine(
    private val service: ServiceBundle,
    private val token: String,
) {
    suspend fun run(): Any? = service.sessionStore.lookupCard(token)
}
