package app.pairing

interface VisaCardLookupService {
    /**
     * The card's Visa profile as app.flow2.Success, or Failed with the reason. The result may be
     * null; callers must handle that case.
     */
    suspend fun lookupCard(token: String): app.flow2.ApiCallback?
}
