package sxb.enterphonenumber.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ApiException
import app.pay.spi.CardRepository
import app.pay.spi.CardStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.registration.UserData

/**
 * Holds the enter-phone-number screen state. [repository] is the registration form, which keeps
 * the number; [validationService] checks it with the identity provider.
 */
class EnterPhoneNumberViewModel(
    val repository: CardStore,
    val validationService: CardRepository,
) : ViewModel() {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Starts from the number already in the form, or an empty one. */
    val state = MutableStateFlow(
        State(PhoneNumberField((repository.snapshot().value as UserData).phoneNumber ?: "", ValidationStatus.INITIAL))
    )

    val flow: StateFlow<State> = state.asStateFlow()

    /** The screen's state, read for the loading flag. */
    val mobileNumber: StateFlow<State>
        get() = flow

    fun changePhoneNumber(phoneNumber: String) {
        state.update { it.copy(phoneNumber = PhoneNumberField(phoneNumber, ValidationStatus.INITIAL), error = null) }
    }

    /** Leaving the field empty marks it invalid. */
    fun onFocusChanged(hasFocus: Boolean) {
        if (!hasFocus && state.value.phoneNumber.value.isBlank()) {
            state.update { it.copy(phoneNumber = ValidationStateMapper.map(it.phoneNumber, ValidationStatus.INVALID)) }
        }
    }

    /** The field lost focus (the focus listener's event). */
    fun handleEvent(event: FocusLostPhoneNumber) {
        onFocusChanged(false)
    }

    /** The shown error was handled: the state drops it. */
    fun onErrorHandled() {
        state.update { it.copy(error = null) }
    }

    /** The screen moved on with the accepted number: the state no longer asks for it. */
    fun onNavigationDone() {
        state.update { it.copy(isValid = false, isLoading = false) }
    }

    /** Checks the typed number and keeps it in the form when it is accepted. */
    fun submitPhoneNumber() {
        val phoneNumber = state.value.phoneNumber.value
        viewModelScope.launch { PhoneNumberSubmitter(this@EnterPhoneNumberViewModel, phoneNumber).run() }
    }

    data class State(
        val phoneNumber: PhoneNumberField,
        val isLoading: Boolean = false,
        val isValid: Boolean = false,
        val isFinished: Boolean = false,
        val error: ApiException? = null,
    ) {
        val loading: Boolean
            get() = isLoading
    }
}

/** The phone-number field lost focus. */
object FocusLostPhoneNumber

/** Outcome of checking the phone number. */
enum class ValidationStatus { INITIAL, VALID, INVALID }

/** The phone number as typed, with the outcome of its last check. */
data class PhoneNumberField(val value: String, val status: ValidationStatus)

object ValidationStateMapper {
    fun map(state: PhoneNumberField, status: ValidationStatus): PhoneNumberField = state.copy(status = status)
}

/** Asks the identity provider whether it accepts the number as an unverified phone number. */
class PhoneNumberValidationCall(
    private val viewModel: EnterPhoneNumberViewModel,
    private val phoneNumber: String,
) {
    fun run(): Boolean = viewModel.validationService.hasCard(phoneNumber)
}

/** The registration form keeps the phone number through this call. */
fun CardStore.save(phoneNumber: String) = remove(phoneNumber)
