/*
 * Keeps the set-password form state in a StateFlow and rewrites it for each UI event passed to
 * onEvent. Typing in either field stores the new text, marks both fields VALID and recomputes
 * whether both values are non-blank. Submitting either marks the pair as not matching or starts a
 * SubmitPasswordContinuation on the IO dispatcher with the password. Every state change is a read,
 * copy and compareAndSet loop that retries until no other writer changed the value in between, so
 * concurrent updates are not lost. Reset swaps in a new default state, and error dismissal copies
 * the current one.
 */
package app.password.fragment;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.pay.spi.CardRepository;
import app.pay.spi.CardStore;

import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

public final class TortaDorViewModel extends ViewModel {
    public final CardStore authRepository;
    public final CardRepository sessionManager;
    /**
     * Dispatcher the submit coroutine runs on; it is taken from Dispatchers.getIO() in the
     * constructor.
     */
    public final CoroutineDispatcher ioDispatcher;
    /**
     * The only writable handle to the form state; state below is a read-only view of this same
     * flow, so observers see every write made here.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public TortaDorViewModel(CardStore authRepository, CardRepository sessionManager) {
        super();
        // reading the field initializes the dispatcher holder
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Throws before any field is assigned if the IO dispatcher is null.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");

        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        this.ioDispatcher = ioDispatcher;
        // The form starts from a default SetPasswordState, the same value that OnReset restores.
        this.mutableState = StateFlowKt.MutableStateFlow(new SetPasswordState());
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    // bits of mask pick which values are taken from the current state instead of the arguments
    public static boolean hasRequiredFields$default(TortaDorViewModel viewModel, String password, String confirmPassword, int mask) {
        String passwordValue = (mask & 1) != 0
                ? ((SetPasswordState) viewModel.state.getValue()).password.value
                : password;
        String confirmPasswordValue = (mask & 2) != 0
                ? ((SetPasswordState) viewModel.state.getValue()).confirmPassword.value
                : confirmPassword;
        // isBlank treats empty and whitespace-only text as blank: with password "abc" and confirm
        // "  " the result is false, and with "abc" and "x" it is true.
        return !StringsKt.isBlank(passwordValue) && !StringsKt.isBlank(confirmPasswordValue);
    }

    public final void onEvent(SetPasswordEvent event) {
        MutableStateFlow stateFlow = this.mutableState;
        if (event instanceof OnPasswordUpdated) {
            Object expected;
            SetPasswordState current;
            InputValidity validity;
            String passwordValue;
            // If another writer changes the flow between getValue and compareAndSet, the swap
            // fails and the body re-reads the state, so the copy is built from the latest value.
            do {
                Object value;
                expected = value = stateFlow.getValue();
                current = (SetPasswordState) value;
                OnPasswordUpdated passwordUpdated = (OnPasswordUpdated) event;
                validity = InputValidity.VALID;
                // Mask 2 takes the new password from the event and the confirm value from the
                // flow, so the flag reflects the field being typed into.
                passwordValue = passwordUpdated.value;
            } while (!stateFlow.compareAndSet(expected, SetPasswordState.copy(current,
                    new TextState(passwordValue, validity), TextState.copy(current.confirmPassword, validity), false,
                    hasRequiredFields$default(this, passwordValue, null, 2), null, null, 52)));
        } else if (event instanceof OnConfirmPasswordUpdated) {
            Object expected;
            SetPasswordState current;
            InputValidity validity;
            TextState password;
            String confirmPasswordValue;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                current = (SetPasswordState) value;
                TextState currentPassword = current.password;
                validity = InputValidity.VALID;
                // Editing the confirm field also resets the password field to VALID, which clears
                // the INVALID mark a mismatched submit leaves; mask 1 reads the password from the
                // flow.
                password = TextState.copy(currentPassword, validity);
                confirmPasswordValue = ((OnConfirmPasswordUpdated) event).value;
            } while (!stateFlow.compareAndSet(expected, SetPasswordState.copy(current, password,
                    new TextState(confirmPasswordValue, validity), false,
                    hasRequiredFields$default(this, null, confirmPasswordValue, 1), null, null, 52)));
        } else if (event instanceof OnSubmitClicked) {
            StateFlow state = this.state;
            String password = ((SetPasswordState) state.getValue()).password.value;
            // areEqual compares with equals and treats two nulls as equal.
            if (!Intrinsics.areEqual(password, ((SetPasswordState) state.getValue()).confirmPassword.value)) {
                Object expected;
                SetPasswordState current;
                TextState invalidPassword;
                InputValidity mismatch;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    current = (SetPasswordState) value;
                    // On a mismatch the password is marked INVALID and the confirm field
                    // DOES_NOT_MATCH, and both boolean arguments of the copy are set to false.
                    invalidPassword = TextState.copy(current.password, InputValidity.INVALID);
                    mismatch = InputValidity.DOES_NOT_MATCH;
                } while (!stateFlow.compareAndSet(expected, SetPasswordState.copy(current, invalidPassword,
                        TextState.copy(current.confirmPassword, mismatch), false, false, null, null, 52)));
            } else {
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                SubmitPasswordContinuation block = new SubmitPasswordContinuation(this, password, null);
                // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared; it gets the password read above, not any later value.
                BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, block);
            }
        } else if (event instanceof OnReset) {
            Object expected;
            do {
                expected = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(expected, new SetPasswordState()));
        } else {
            if (!(event instanceof OnErrorDismissed)) {
                // Any other SetPasswordEvent subtype ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Object value;
            // This is the same retry loop as above with an empty body: getValue is re-read in the
            // condition until compareAndSet succeeds.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    SetPasswordState.copy((SetPasswordState) value, null, null, false, false, null, null, 31))) {
            }
        }
    }
}
