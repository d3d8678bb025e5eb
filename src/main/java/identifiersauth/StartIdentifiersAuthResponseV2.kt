package identifiersauth

/**
 * What the MWS answers to the start of an identifiers authentication.
 */
data class StartIdentifiersAuthResponseV2(
    val requestId: String?,
    val appInstanceChallenge: String?,
    val originalRequestId: String?,
    val originalUseCase: String?,
)
