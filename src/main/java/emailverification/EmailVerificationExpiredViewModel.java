/*
 * View model of the e-mail code-expired screen. onAction picks its work by the action's type. A
 * request-code action launches LoadAuthenticationSuspendAction with the registering user's e-mail
 * in the view model scope. An error-handled action clears the exception from the state. A
 * navigation-done action resets navigation to NONE. The screen reads the result through the
 * read-only state flow, and actions of any other type are ignored.
 */
package emailverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.pay.spi.AuthenticationData;
import app.pay.spi.CardRepository;
import app.pay.spi.CardStore;
import user.registration.UserData;

/**
 * View model of the code-expired screen of the e-mail verification: the request-code action
 * restarts the verification for the registering user's e-mail (LoadAuthenticationSuspendAction),
 * and the state carries loading, the navigation to the new code entry, or the error.
 */
public final class EmailVerificationExpiredViewModel extends ViewModel {
    public final CardStore authenticationDataSource;
    public final CardRepository gateway;
    public AuthenticationData authenticationData;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public EmailVerificationExpiredViewModel(CardStore authenticationDataSource, CardRepository gateway, InitData initData) {
        Intrinsics.checkNotNullParameter(initData, "initData");
        this.authenticationDataSource = authenticationDataSource;
        this.gateway = gateway;
        this.authenticationData = initData.authenticationData;
        // The first state is State's no-argument default, before any action has run.
        this.mutableState = StateFlowKt.MutableStateFlow(new State());
        // state is a read-only view of mutableState. Each value set on mutableState is what
        // collectors of state receive.
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    public final void onAction(Object action) {
        if (action instanceof KeyManager) {
            // Reads the user data current at the time of the tap and casts the snapshot value to
            // UserData. A null e-mail is passed on as "".
            String email = ((UserData) this.authenticationDataSource.snapshot().getValue()).email;
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared. Each tap launches a new one; nothing here stops a second launch while one
            // is running.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadAuthenticationSuspendAction(this, email == null ? "" : email, null));
        } else if (action instanceof CodeExpiredErrorHandled) {
            State current = (State) mutableState.getValue();
            // Keeps the loading flag and navigation and drops only the exception. The screen thus
            // shows an error once, after it reports that error as handled.
            mutableState.setValue(new State(current.isLoading, current.navigationState, null));
        } else if (action instanceof CodeExpiredNavigationDone) {
            State current = (State) mutableState.getValue();
            // Keeps the loading flag and exception and sets navigation to NONE. The screen thus
            // does not navigate again to the new code entry.
            mutableState.setValue(new State(current.isLoading, NavigationStates.NONE, current.exception));
        }
    }
}
