package mellenix.result

import android.net.Uri
import app.credentials.ConfigStore
import app.error.ApiException
import app.fetch.CancelledState
import app.fetch.ErrorState
import app.fetch.FetchProvider
import app.fetch.IdleState
import app.fetch.LoadingState
import app.fetch.SuccessState
import app.fetch.TimeoutState
import app.fetch.UriResolver
import app.flow2.ApiCallback
import app.mellenix.state.MelleNixError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The Mastercard Click to Pay enrollment controller: gets the card's push url (the enrollment page
 * that the browser opens) and reads the redirect uri that the page comes back with.
 */
class MelleNixController(
    @JvmField val uriResolver: UriResolver,
    @JvmField val fetchProvider: FetchProvider,
    @JvmField val settings: ConfigStore,
) {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The card's push url as app.flow2.Success, or Failed with the reason. */
    suspend fun melleNixEventRepository(cardId: String): ApiCallback = fetchProvider.fetch(cardId)
}

/**
 * Reads the result of the redirect [uri]. An approved card is marked pending in the settings
 * (setLabel, as the Visa enrollment does) and its card screen opens (IgnoredResult).
 */
fun MelleNixController.completeEnrollment(uri: Uri, cardId: String): MelleNixResult =
    when (val state = uriResolver.resolve(uri)) {
        IdleState.instance -> {
            settings.setLabel(cardId)
            IgnoredResult
        }
        SuccessState.instance -> UnavailableResult
        LoadingState.instance -> CancelledResult
        is ErrorState -> ErrorResult(state.exception)
        // DUPLICATE_REQUEST and REQUIRE_ADDITIONAL_AUTHENTICATION: no screen, string or setting
        // tells how they are shown, so they end as errors naming the result.
        CancelledState.instance -> unhandled("DUPLICATE_REQUEST")
        TimeoutState.instance -> unhandled("REQUIRE_ADDITIONAL_AUTHENTICATION")
        else -> unhandled(state.toString())
    }

private fun unhandled(result: String): MelleNixResult =
    ErrorResult(
        ApiException.builder(MelleNixError("TPMW-MELLENIX:140001"))
            .also { it.message = "The enrollment ended with the result $result." }
            .build(),
    )
