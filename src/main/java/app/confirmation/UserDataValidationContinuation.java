/*
 * Suspend lambda used by mapLatest in the confirmation view model. It takes one user data value
 * and returns the screen state, with the primary button enabled only when every required field is
 * present.
 */
package app.confirmation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import user.registration.UserData;

public final class UserDataValidationContinuation extends SuspendLambda implements BinaryFunction {
    public final ConfirmationViewModel $receiver;
    public Object userData;

    public UserDataValidationContinuation(ConfirmationViewModel confirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$receiver = confirmationViewModel;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke2(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the captured user data belongs to
        // that call alone; the second argument is the continuation.
        return ((UserDataValidationContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        UserDataValidationContinuation userDataValidationContinuation = new UserDataValidationContinuation(this.$receiver, continuation);
        userDataValidationContinuation.userData = obj;
        return userDataValidationContinuation;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here before any work is done.
        SharedUtils.throwIfFailed(obj);
        UserData userData = (UserData) this.userData;
        String str = userData.firstName;
        boolean z = false;
        // First name, last name, birth date, email and phone must all be non-null. The check looks
        // for null only, so field contents are never inspected.
        if (str != null && userData.lastName != null && userData.dateOfBirth != null && userData.email != null && userData.phoneNumber != null) {
            z = true;
        }
        return new ConfirmationState(userData, z);
    }
}
