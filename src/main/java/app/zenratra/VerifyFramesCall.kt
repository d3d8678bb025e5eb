/*
 * Posts the collected frames of one verification session: the id is URL-encoded into the
 * verify_frames path, and the frames are serialized to a single JSON string inside the body. The
 * WanAcceptor client then sends that body with the access token.
 */
package app.zenratra

import app.text2.SpecialEffectsHelper
import app.work.runtime.JsonEncoder
import java.net.URLEncoder
import kotlinx.serialization.builtins.ListSerializer

/**
 * Submits the collected frames of the verification session.
 * Equivalent to:
 * card_image_verifications/{id}/verify_frames
 */
class VerifyFramesCall(
    private val accessToken: String,
    private val verificationId: String,
    private val sessionId: String,
    private val frames: List<FrameData>,
) {
    suspend operator fun invoke(): DataResult<ApiError, CardImageResponse> {
        // The id is encoded as in InitializeVerificationClient, so both paths treat ids alike.
        val encodedId = URLEncoder.encode(verificationId, Charsets.UTF_8.name())
        val path = SpecialEffectsHelper.concatThree(
            lead = "card_image_verifications/",
            mid = encodedId,
            tail = "/verify_frames",
        )

        // framesData holds the whole list as one JSON array string, so an empty frames list is
        // sent as [].
        val body = VerifyFramesBody(
            sessionId = sessionId,
            framesData = JsonEncoder.encodeToString(ListSerializer(FrameData.serializer()), frames),
        )

        return WanAcceptor.client.submitForm<
            VerifyFramesBody,
            VerifyFramesResponse,
            CardImageResponse>(accessToken, path, body)
    }
}
