package app.json

import app.call2.CardTaskInvoker
import app.error.ApiException
import app.flow2.ApiCallback
import app.flow2.Failed
import app.flow2.Success
import app.pairing.VisaCardLookupService
import app.serialization.GsonConfigHolder

/**
 * The Click to Pay Visa profile source: asks the backend for a card's Visa profile data
 * (CardTaskInvoker case 8, on the caller's dispatcher) and hands it on as Success, or its error as
 * Failed.
 */
class GsonSerializer(@JvmField val gsonConfigHolder: GsonConfigHolder) : VisaCardLookupService {
    override suspend fun lookupCard(token: String): ApiCallback? =
        try {
            Success(CardTaskInvoker(8, this, token).invoke())
        } catch (e: ApiException) {
            Failed(e)
        }
}
