/*
 * Completes one SettableFuture from whichever callback fires: a Play Services task's success,
 * failure or cancellation, or an AppAuth configuration fetch. Guava's SettableFuture keeps only
 * the first result, so later callbacks leave an already completed future unchanged.
 */
package app.fcm;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.SettableFuture;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

import app.error.ApiException;
import app.error.ErrorBuilder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;

public final class FcmTokenListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    public final SettableFuture future;

    public FcmTokenListener(SettableFuture future) {
        this.future = future;
    }

    public void onFetchConfigurationCompleted(AuthorizationServiceConfiguration response, AuthorizationException ex) {
        if (ex != null) {
            future.setException(ex);
        } else {
            future.set(response);
        }
    }

    @Override
    public void onCanceled() {
        // Cancellation comes with no exception of its own, so one is built from a fixed FCM error
        // code and a readable message.
        ErrorBuilder builder = ApiException.builder(FcmError.forCode(113004));
        builder.message = "Retrieving FCM token was canceled.";
        ApiException exception = builder.build();
        future.setException(exception);
    }

    @Override
    public void onFailure(Exception e) {
        future.setException(e);
    }

    @Override
    public void onSuccess(Object obj) {
        // The task result is cast to String, so any other result type throws here.
        future.set((String) obj);
    }
}
