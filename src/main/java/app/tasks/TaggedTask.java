package app.tasks;

import com.fensatia.sdk.internal.Auth;
import com.fensatia.sdk.internal.ChallengeData;
import com.fensatia.sdk.internal.OperationDispatcher;
import com.fensatia.sdk.internal.SentListener;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.session4.ErrorCode;
import app.session4.TransactClient;
import app.threeds.ThreeDsError;

/**
 * The client's auth answers, posted by TransactClient to the SDK's background thread. Kind 6 sends
 * the answer to an Auth through the connection manager; the adapter it was given (a
 * SecurityAdapter of kind 4, whose value is the caller's future) is completed when the answer is
 * sent, or fails with the SDK's error. Kind 7 answers an offline challenge: the challenge's service
 * makes its OTP, which the listener receives (OperationDispatcher's OTP operation).
 */
public final class TaggedTask implements Runnable, SentListener {
    public final int kind;
    public final TransactClient client;
    public final Object request;
    public final Object listener;

    public TaggedTask(int kind, TransactClient client, Object request, Object listener) {
        this.kind = kind;
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            client.core.sendAuth((Auth) request, this);
            return;
        }
        OperationDispatcher dispatcher = ((ServiceDescriptor) ((ChallengeData) request).source).engine;
        OperationDispatcher.dispatch(new Object[]{dispatcher, listener}, -1450374262, 1450374266, System.identityHashCode(dispatcher));
    }

    @Override
    public final void onRequestSent(ServiceDescriptor service, Auth auth) {
        ((SettableFuture) ((app.security.push.SecurityAdapter) listener).groupSeparator).set(null);
    }

    @Override
    public final void onRequestFailed(ServiceDescriptor service, ErrorCode error, Auth auth) {
        ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromSdkStatus(error));
        errorBuilder.messageFormat("Failed to send auth answer with error: '{}'", error);
        ((SettableFuture) ((app.security.push.SecurityAdapter) listener).groupSeparator).setException(errorBuilder.build());
    }
}
