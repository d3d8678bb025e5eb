/*
 * Registers a card through the view model's repository and reports the outcome as an event on the
 * view model's events flow. It is shaped as a suspend (CoroutineScope) -> Unit, so it can be
 * passed directly as a coroutine block.
 */
package app.cardregistration.input

import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardRegistrationCoroutine(
    private val input: CardRegistrationData2,
    private val viewModel: CardRegistrationViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.register(
            CardRegistrationData(input.pan, input.cardExpiry, input.cardHolder)
        )

        // Exactly one event is emitted per call. On success, only the last four characters of the
        // pan are passed on: a pan ending 1234 yields "1234", and a shorter pan is passed whole.
        result.fold(
            onSuccess = { otrcPayload ->
                viewModel.events.emit(
                    CardRegisteredState(
                        OtrcFragmentData(
                            otrcPayload,
                            input.pan.takeLast(4),
                            input.cardExpiry
                        )
                    )
                )
            },
            onFailure = { error ->
                viewModel.events.emit(CardRegistrationFailedState(error))
            }
        )
    }
}
