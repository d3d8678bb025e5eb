package app.auth.email;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that a submitted email launches in the interactor's scope: it runs the interactor's
 * validation of the entered address.
 */
public final class StartEmailValidationBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StartEmailValidation action;
    public final AuthInteractor interactor;

    public StartEmailValidationBlock(StartEmailValidation action, AuthInteractor interactor, Continuation<?> completion) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AuthInteractor.runSuspend(interactor, action.email, (Continuation<Object>) continuation);
    }
}
