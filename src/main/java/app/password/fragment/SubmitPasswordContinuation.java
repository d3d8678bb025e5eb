/*
 * Coroutine body that submits the password step for an email through the view model. It marks the
 * state as loading and asks the card repository whether a card is available for the email. It then
 * fetches authentication data and sets navigation to email verification. If an ApiException has
 * code 200002, the screen goes to invalid input with the code's last three digits. Code 200003
 * marks both fields with new validity, and any other code turns loading off, enables the button
 * and stores the exception.
 */
package app.password.fragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.error.ApiException;
import app.error.SdkError;

import app.pay.spi.AuthenticationData;
import app.pay.spi.CardRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import user.registration.UserData;
import user.registration.UserRegistrationError;
import kotlin.ResultKt;

public final class SubmitPasswordContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final TortaDorViewModel viewModel;
    public final String email;

    public SubmitPasswordContinuation(final TortaDorViewModel viewModel, final String email, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
    }

    /**
     * The body never suspends, so running it directly on the fresh copy finishes the work before
     * invoke returns Unit.
     */
    @Override
    public final Object invoke(Object create, final Object continuation) {
        create = this.create((CoroutineScope) create, (Continuation) continuation);
        final Unit a = Unit.INSTANCE;
        ((SubmitPasswordContinuation) create).invokeSuspend(a);
        return a;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SubmitPasswordContinuation(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final String email = this.email;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any state changes.
        ResultKt.throwOnFailure(o);
        final TortaDorViewModel viewModel = this.viewModel;
        // Both names refer to the same flow, so every update below changes the one shared state.
        final MutableStateFlow mutableState = viewModel.mutableState;
        final MutableStateFlow mutableState2 = viewModel.mutableState;
        final CardRepository sessionManager = viewModel.sessionManager;
        // every state update below is retried until it is applied to the current value
        Object value;
        // Mask 59 keeps every field except isLoading, which becomes true.
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, SetPasswordState.copy((SetPasswordState) value, null, null, true, false, null, null, 59)));
        // Only ApiException is caught, so any other exception from these calls leaves the
        // coroutine with loading still on.
        try {
            if (!sessionManager.isCardAvailable(email)) {
                // An unavailable card is reported as code 200003, so it takes the same catch path
                // as an error from the service with that code.
                throw ApiException.builder(new UserRegistrationError(200003, "SXB-UR:200003", null)).build();
            }
            final AuthenticationData fetchCardFor = sessionManager.fetchCardFor((UserData) viewModel.authRepository.snapshot().getValue(), email);
            Object value2;
            do {
                // Mask 47 replaces only navigationState. Because bit 0x4 keeps isLoading, loading
                // stays true here.
                value2 = mutableState2.getValue();
            } while (!mutableState2.compareAndSet(value2, SetPasswordState.copy((SetPasswordState) value2, null, null, false, false, new ToStartEmailVerification(fetchCardFor), null, 47)));
            return Unit.INSTANCE;
        } catch (final ApiException ex) {
            final SdkError sdkError = ex.error;
            int code;
            if ((code = sdkError.getCode()) != 200002) {
                if (code != 200003) {
                    Object value3;
                    do {
                        // Mask 19 is 010011, keeping both fields and navigation. Loading turns
                        // off, the button is enabled and the exception is stored.
                        value3 = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value3, SetPasswordState.copy((SetPasswordState) value3, null, null, false, true, null, ex, 19)));
                    final Unit a = Unit.INSTANCE;
                    return a;
                } else {
                    Object value4;
                    do {
                        // Mask 48 keeps navigation and exception. The password becomes INVALID,
                        // the confirmation becomes CRITERIA_NOT_MET, and loading and the button
                        // are both turned off.
                        value4 = mutableState2.getValue();
                    } while (!mutableState2.compareAndSet(value4, SetPasswordState.copy((SetPasswordState) value4, TextState.copy(((SetPasswordState) value4).password, InputValidity.INVALID), TextState.copy(((SetPasswordState) value4).confirmPassword, InputValidity.CRITERIA_NOT_MET), false, false, null, null, 48)));
                    final Unit a = Unit.INSTANCE;
                    return a;
                }
            } else {
                code = sdkError.getCode();
                // Example: code 200002 becomes the string "200002", whose last three characters
                // give "002" as the error code.
                final String r = StringsKt.takeLast(String.valueOf(code), 3);
                Object value5;
                do {
                    // Mask 47 again replaces only navigationState, so isLoading keeps its true
                    // value from the first update.
                    value5 = mutableState2.getValue();
                } while (!mutableState2.compareAndSet(value5, SetPasswordState.copy((SetPasswordState) value5, null, null, false, false, new ToInvalidUserDataInput(r), null, 47)));
                final Unit a2 = Unit.INSTANCE;
                return a2;
            }
        }
    }
}
