/*
 * Submits a phone number by first marking the view model as loading and then validating the number
 * on the view model's dispatcher. A valid number is saved and flagged valid. An invalid one has
 * its field mapped to INVALID and loading cleared. An ApiException from validation or saving ends
 * the flow with isFinished set and the error stored.
 */
package sxb.enterphonenumber.jobs

import app.error.ApiException
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext

internal class PhoneNumberSubmitter(
    private val viewModel: EnterPhoneNumberViewModel,
    private val phoneNumber: String
) {

    suspend fun run() {

        viewModel.state.updateAndGet { current ->
            current.copy(isLoading = true)
        }

        try {

            // withContext suspends until validation finishes and returns its Boolean result.
            val isValid = withContext(
                viewModel.dispatcher
            ) {
                PhoneNumberValidationCall(
                    viewModel = viewModel,
                    phoneNumber = phoneNumber
                ).run()
            }

            if (isValid) {

                // Saving runs on the caller's context, not the validation dispatcher.
                viewModel.repository.save(phoneNumber)

                viewModel.state.updateAndGet { current ->
                    current.copy(isValid = true)
                }

            } else {

                viewModel.state.updateAndGet { current ->
                    current.copy(
                        phoneNumber = ValidationStateMapper.map(
                            state = current.phoneNumber,
                            status = ValidationStatus.INVALID
                        ),
                        isFinished = false,
                        isLoading = false
                    )
                }
            }

        } catch (e: ApiException) {

            viewModel.state.updateAndGet { current ->
                current.copy(
                    isFinished = true,
                    isLoading = false,
                    error = e
                )
            }
        }
    }
}
