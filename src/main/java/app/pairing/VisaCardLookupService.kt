package app.pairing

interface VisaCardLookupService {
    /**
     * The result may be null; callers must handle that case.
     */
    suspend fun lookupCard(token: String): String?
}
