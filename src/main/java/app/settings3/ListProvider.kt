/*
 * Fetches a list of items for a Card2, and may throw ApiException.
 */
package app.settings3

import app.error.ApiException
import app.peldario.settings.Card2

interface ListProvider {

    @Throws(ApiException::class)
    fun fetch(card: Card2): List<Any>
}
