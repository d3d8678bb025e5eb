/*
 * Declares card fetching, presence checks and saving; methods marked @Throws declare ApiException
 * for Java callers, while hasCard and saveCard declare none, and fetchCardFor accepts a null user.
 */
package app.pay.spi

import app.error.ApiException
import user.registration.UserData

interface CardRepository {
    @Throws(ApiException::class)
    fun fetchCard(cId: String, tokenReferenceId: String): AuthenticationData

    @Throws(ApiException::class)
    fun fetchCardFor(user: UserData?, cId: String): AuthenticationData

    fun hasCard(cardId: String): Boolean

    @Throws(ApiException::class)
    fun isCardAvailable(cardId: String): Boolean

    fun saveCard(cardId: String, tokenReferenceId: String, last4DigitsofPAN: String)
}
