/*
 * Coroutine body that refreshes authentication data for the expired-code view model and publishes
 * the outcome through its mutableState. It marks the state as loading and calls gateway.fetchCard
 * with url and the current restart URL. It then clears the loading flag and either sets a
 * navigation target carrying the new data or records the ApiException. The view model's
 * authenticationData is read and replaced here, so it must be non-null when the block starts.
 */
package emailverification;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import user.registration.UserRegistrationError;

import app.error.ApiException;
import app.error.SdkError;

import app.pay.spi.AuthenticationData;
import kotlin.ResultKt;

public final class LoadAuthenticationSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmailVerificationExpiredViewModel viewModel;
    public final String url;

    public LoadAuthenticationSuspendAction(EmailVerificationExpiredViewModel viewModel, String url, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create() builds a fresh instance bound to the given continuation, so one action object
        // can be launched more than once.
        LoadAuthenticationSuspendAction action = (LoadAuthenticationSuspendAction) this.create((CoroutineScope) p1, (Continuation) p2);

        Unit unit = Unit.INSTANCE;

        action.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAuthenticationSuspendAction(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object task) {
        EmailVerificationExpiredViewModel source;
        MutableStateFlow mutableState;
        Object current;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(task);

        source = this.viewModel;
        mutableState = source.mutableState;

        // Compare-and-set retry: if another writer changes the state between the read and the
        // write, the copy is rebuilt from the new value, so no update is lost. Mask 6 keeps the
        // navigation state and the exception and sets loading to true.
        do {
            current = mutableState.getValue();
        } while(!mutableState.compareAndSet(current, State.copy((State)current, true, null, null, 6)));


        try {
            source.authenticationData = source.gateway.fetchCard(this.url, source.authenticationData.restartAuthenticationUrl);

            // Mask 4 keeps only the exception; loading becomes false and the navigation state
            // points at the new data.
            do {
                current = mutableState.getValue();
            } while(!mutableState.compareAndSet(current, State.copy((State) current, false, new ToStartEmailVerification(source.authenticationData), null, 4)));

        } catch (ApiException exception) {
            AuthenticationData data = null;

            UserRegistrationError registrationError = null;

            // Only ApiException reaches this handler; other throwables propagate out of
            // invokeSuspend.
            SdkError error = exception.error;

            if(error instanceof UserRegistrationError) {
                registrationError = (UserRegistrationError) error;
            }

            if(registrationError instanceof UserRegistrationError) {
                data = registrationError.authenticationData;
            }
            // keep the previous data when the error carries none
            if (data == null) {
                data = source.authenticationData;
            }

            source.authenticationData = data;

            // Mask 2 keeps the navigation state; loading becomes false and the caught exception is
            // stored.
            do {
                current = mutableState.getValue();
            } while(!mutableState.compareAndSet(current, State.copy((State) current, false, null, exception, 2)));
        }
        return Unit.INSTANCE;
    }
}
