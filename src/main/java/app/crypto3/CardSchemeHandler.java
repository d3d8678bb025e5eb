/*
 * Checks an authorization request's card scheme against each configured provider in turn, on the
 * looper of a worker thread that PaymentManager2.startCardSchemeCheck starts. Message 5 either
 * takes the next provider from the shared iterator and posts it as message 6, or, once the
 * iterator is empty, reports an error through the manager, which also quits the worker thread.
 * Message 6 builds a Pay API call from the request's scheme code and the provider name. It hands
 * that call's completion to a TaskRunner holding this handler, the provider and the callback.
 */
package app.crypto3;

import com.google.android.gms.common.api.internal.TaskApiCall;

import callback.ResultCallback;

import app.dispatch.TaskRunner;

import googlepay.CardSchemeCheckCall;
import googlepay.PayClient;

import app.core.model.AuthRequestData;
import app.core.model.ProviderConfig;

import app.util.PaymentUtils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

/**
 * Walks the provider list on a background looper: message 5 takes the next provider,
 * message 6 runs the card scheme check for it.
 */
public final class CardSchemeHandler extends Handler {

    public static int sequence;

    public static int sequenceState = 1;

    public final PaymentManager2 manager;
    /**
     * Iterator over the provider configs; it is advanced only in message 5, so each provider is
     * posted at most once.
     */
    public final Iterator schemes;
    public final ResultCallback callback;
    public final AuthRequestData request;

    public CardSchemeHandler(PaymentManager2 manager, Looper looper, Iterator schemes, ResultCallback callback, AuthRequestData request) {
        super(looper);
        this.manager = manager;
        this.schemes = schemes;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void handleMessage(Message message) {

        // (s ^ 9 | s & 9) equals s | 9, and adding s & 9 gives s + 9, so this is (sequenceState +
        // 9) % 128; from the initial 1 it yields 10.
        sequence = (sequenceState ^ 9 | sequenceState & 9) + (sequenceState & 9);
        sequence %= 128;

        switch (message.what) {
            case 5:
                if (!schemes.hasNext()) {
                    int step = sequence + 7;
                    sequenceState = step % 128;
                    // The error code follows the parity of sequence + 7: sequence 3 gives 10,
                    // which is even, so 105; sequence 4 gives 11, which is odd, so 116. The
                    // provider is null because the walk has run out of providers.
                    manager.sendError(null, step % 2 == 0 ? 105 : 116, callback);
                    sequenceState = (sequence + 81) % 128;
                    return;
                }
                Message next = new Message();
                next.what = 6;
                next.obj = schemes.next();
                // getHandler returns the manager's handler field, which startCardSchemeCheck sets
                // to this handler, so message 6 comes back here on the same looper.
                PaymentManager2.getHandler(manager).sendMessage(next);
                sequence = (sequenceState ^ 123) + ((sequenceState & 123) << 1);
                sequence %= 128;
                break;

            case 6:
                ProviderConfig provider = (ProviderConfig) message.obj;
                int checkStep = PaymentManager2.next + 71;
                PaymentManager2.previous = checkStep % 128;
                if (checkStep % 2 != 0) {
                    PayClient payClient = manager.client;
                    throw null;
                }
                PayClient payClient = manager.client;
                // startCardSchemeCheck has already rejected a scheme mapping to -1 before the walk
                // began, so a valid code reaches this call.
                int statusCode = PaymentUtils.toStatusCode(request.getCardScheme());
                String name = provider.getName();
                TaskApiCall.Builder builder = TaskApiCall.builder();
                builder.run(new CardSchemeCheckCall(payClient, statusCode, name));
                builder.setMethodKey(2102);
                // The completion listener gets this handler and the provider as well as the
                // callback, so both are at hand when the Play services task completes.
                payClient.runApiCall(0, builder.build()).addOnCompleteListener(new TaskRunner(4, CardSchemeHandler.this, provider, callback));
                sequenceState = (sequence + 5) % 128;
                break;
        }

        // (s & 5) + (s | 5) equals s + 5, so sequence becomes (sequenceState + 5) % 128.
        sequence = (sequenceState & 5) + (sequenceState | 5);
        sequence %= 128;
    }
}
