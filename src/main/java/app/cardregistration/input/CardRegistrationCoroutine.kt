package app.cardregistration.input

import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData

class CardRegistrationCoroutine(
    private val input: CardDataInput,
    private val viewModel: CardRegistrationViewModel,
) {
    suspend fun run() {
        // Each run emits exactly one event, for either success or failure of registering the
        // entered card.
        val result = viewModel.repository.invoke(
            CardRegistrationData(input.pan, input.expiry, input.name)
        )

        result.fold(
            onSuccess = { otrcPayload ->
                viewModel.events.emit(
                    CardRegisteredState(
                        OtrcFragmentData(
                            otrcPayload,
                            input.pan.takeLast(4),
                            input.expiry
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
