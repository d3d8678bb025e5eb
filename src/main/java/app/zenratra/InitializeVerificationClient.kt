/*
 * Builds the initialize_client path for one verification, wraps the payload in a request body and
 * submits it with the access token through the WanAcceptor client, returning that call's
 * DataResult.
 */
package app.zenratra

import app.text2.SpecialEffectsHelper
import java.net.URLEncoder

/**
 * Initializes the client of the verification with the given [verificationId].
 * Equivalent to:
 * /card_image_verifications/{id}/initialize_client
 */
class InitializeVerificationClient(
    private val accessToken: String,
    private val verificationId: String,
    private val payload: String,
) {
    suspend operator fun invoke(): DataResult<ApiError, CardImageResponse> {
        // Encoding stops characters such as a slash in the id from adding path segments;
        // URLEncoder turns spaces into plus signs.
        val encodedId = URLEncoder.encode(verificationId, Charsets.UTF_8.name())
        val path = SpecialEffectsHelper.concatThree(
            lead = "/card_image_verifications/",
            mid = encodedId,
            tail = "/initialize_client",
        )
        val body = InitializeClientRequest(payload = payload)
        return WanAcceptor.client.submitForm<
            InitializeClientRequest,
            InitializeClientResponse,
            CardImageResponse>(accessToken, path, body)
    }
}
