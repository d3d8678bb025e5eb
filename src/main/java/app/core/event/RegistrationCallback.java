/*
 * Turns the result of an SDK signup attempt into the result of a shared future. An error fails the
 * future with an ApiException that names the attempted code. A registered service completes the
 * future at once. An unregistered one instead arms a delayed TimeoutTask and gives the same future
 * to a PendingRegistration listener, so whichever of the two finishes first settles it.
 */
package app.core.event;

import scheduling.TimeoutTask;

import android.os.Handler;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.threeds.ThreeDsError;

import com.fensatia.sdk.internal.callback.SignupCallback;

import com.fensatia.sdk.internal.ServiceDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import app.session4.ErrorCode;

import org.slf4j.Logger;

public final class RegistrationCallback implements SignupCallback {

    public final ResourceSignerHelper owner;

    public final SettableFuture future;

    public final String code;

    public RegistrationCallback(ResourceSignerHelper owner, SettableFuture future, String code) {
        this.owner = owner;
        this.future = future;
        this.code = code;
    }

    @Override // Callbacks.SignupCallback
    public final void onError(ErrorCode failure) {
        // The SDK error code is mapped to a 3DS error type, and this.code fills the {} placeholder
        // of the message.
        ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromSdkStatus(failure));
        errorBuilder.messageFormat("Failure while registering with code: {}", this.code);
        this.future.setException(errorBuilder.build());
    }

    @Override // Callbacks.SignupCallback
    public final void onSuccess(ServiceDescriptor service) {
        ResourceSignerHelper resourceSignerHelper = this.owner;
        ((Logger) resourceSignerHelper.primary).getClass();
        if (!service.isRegistered()) {
            ((Logger) resourceSignerHelper.primary).getClass();
            // Not registered yet: wait up to five seconds for the registration to complete.
            Handler handler = new Handler();
            TimeoutTask timeoutTask = new TimeoutTask(this.future, 3);
            handler.postDelayed(timeoutTask, 5000L);
            // The listener gets this exact handler and task, so its onCompleted can remove the
            // timeout that was just posted.
            PendingRegistration pendingRegistration = new PendingRegistration(resourceSignerHelper, handler, timeoutTask, this.future);
            ((LaunchPresenter) resourceSignerHelper.tertiary).addListener(pendingRegistration);
            return;
        }
        this.future.set(null);
    }
}
