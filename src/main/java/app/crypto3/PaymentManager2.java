/*
 * Keeps one process-wide manager for the Google Pay side: account() creates it lazily with an
 * activity, and setClient supplies the PayClient that every wallet call goes through. The static
 * next and previous counters are stepped by many of its methods. Wallet availability is fetched
 * with getActiveWalletId and mapped by deliverWalletResult into either a result or a TpcException
 * for the callback. A card scheme check starts a HandlerThread and a CardSchemeHandler that walks
 * the providers, and sendError and releaseInternal quit that thread. Data-change notifications
 * push true into the service producer channel until unregisterListener clears it.
 */
package app.crypto3;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import signing.SignatureWrapper;
import apicall.UnregisterContinuation;

import callback.ResultCallback;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import app.core.error.TpcError;
import app.core.error.TpcException;

import googlepay.PayClient;

import app.core.message.DispatchingAdapter;

import app.core.model.AuthRequestData;
import model.DecoderState;
import app.core.model.ProviderConfig;

import app.listener.ReadyListener;

import app.util.PaymentUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentManager2 {

    /**
     * The shared manager; only account assigns it, and nothing here resets it.
     */
    public static PaymentManager2 instance;

    public static int next = 1;

    public static int previous;

    // Guard counters that the wallet flows of app.crypto3 step (counter starts even).
    public static int counter;

    public static int seed;

    public ProvisioningClient session;
    public PayClient client;
    /**
     * Producer channel that release writes to; once unregisterListener sets it to null, release
     * returns without sending.
     */
    public ProducerScope service;
    public ReadyListener listener;
    public Activity activity;
    public ResultCallback callback;
    public AuthRequestData request;
    /**
     * Handler of the current card scheme walk; each startCardSchemeCheck call replaces it.
     */
    public CardSchemeHandler handler;
    /**
     * Worker thread that owns the handler's looper; components() quits it.
     */
    public HandlerThread handlerThread;

    static {
        decodeString(18749 + TextUtils.indexOf("", "", 0, 0), "").intern();
        // Since next starts at 1, previous starts at (1 + 71) % 128 = 72.
        previous = (next + 71) % 128;
    }

    /** Pushes {@code true} into the status channel, blocking when it cannot take the value right away. */
    public static void release(PaymentManager2 manager) {
        // Does nothing when service is null, which is the case before a channel is attached and
        // after unregisterListener.
        int step = previous + 7;
        next = step % 128;
        if (step % 2 == 0) {
            ProducerScope service = manager.service;
            int unused = 80 / 0;
            if (service == null) {
                previous = (next + 61) % 128;
                return;
            }
        } else if (manager.service == null) {
            previous = (next + 61) % 128;
            return;
        }
        ProducerScope service = manager.service;
        Boolean value = Boolean.TRUE;
        // trySendBlocking blocks the calling thread until the channel accepts the value or is
        // closed, so a full channel stalls the caller.
        SendChannel channel = service.getChannel();
        ChannelsKt.trySendBlocking(channel, value);
        previous = (next + 61) % 128;
    }

    /** Maps the wallet task outcome to the callback; known Google Pay status codes get their own errors. */
    public static void deliverWalletResult(ResultCallback callback, Task task) {
        boolean successful = task.isSuccessful();
        int statusCode = 0;
        if (successful) {
            int step = previous + 37;
            next = step % 128;
            if (step % 2 == 0) {
                // On success, the whole task is wrapped in a DispatchingAdapter of kind 4 and
                // passed as a result, not unpacked here.
                callback.onResult(new DispatchingAdapter(task, 4));
                int unused = 64 / 0;
            } else {
                callback.onResult(new DispatchingAdapter(task, 4));
            }
        } else {
            // On failure, the exception is read as an ApiException; when it is null, statusCode
            // stays 0, so the internal-error branch below reports code 0.
            ApiException exception = (ApiException) task.getException();
            if (exception != null) {
                statusCode = exception.getStatusCode();
            } else {
                next = (previous + 69) % 128;
            }
            // 15002 and 15009 map to the no-active-wallet and unavailable errors; any other code,
            // for example 15003, becomes TPC_GPAY_INTERNAL_ERROR carrying that code.
            if (statusCode == 15002) {
                TpcError error = TpcError.TPC_GPAY_NO_ACTIVE_WALLET;
                TpcException tpcException = new TpcException(error.getDescription());
                tpcException.error = error;
                callback.onError(tpcException);
            } else if (statusCode == 15009) {
                TpcError error = TpcError.TPC_GPAY_UNAVAILABLE;
                TpcException tpcException = new TpcException(error.getDescription());
                tpcException.error = error;
                callback.onError(tpcException);
            } else {
                callback.onError(new TpcException(TpcError.TPC_GPAY_INTERNAL_ERROR, statusCode));
                previous = (next + 57) % 128;
            }
        }
    }

    /** deliverWalletResult under the name DispatchingAdapter (kind 1) calls. */
    public static void handleTaskResult(ResultCallback callback, Task task) {
        deliverWalletResult(callback, task);
    }

    /** The wallet's data changed (DispatchingAdapter's listener): push {@code true} into the status channel. */
    public static void initService(PaymentManager2 manager) {
        release(manager);
    }

    /**
     * Returns the singleton and creates it on the first call; the activity is stored only then, so
     * a later activity has to go through setActivity.
     */
    public static PaymentManager2 account(Activity activity) {
        int state = previous;
        next = (state + 81) % 128;
        if (instance == null) {
            PaymentManager2 manager = new PaymentManager2();
            manager.activity = activity;
            instance = manager;
        }
        PaymentManager2 current = instance;
        state += 65;
        next = state % 128;
        return current;
    }

    /**
     * Ends a running card scheme walk by quitting its worker thread through components().
     */
    public static void releaseInternal(PaymentManager2 manager) {
        previous = (next + 103) % 128;
        manager.components();
        int step = next + 39;
        previous = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Gives CardSchemeHandler access to the manager's current handler field.
     */
    public static CardSchemeHandler getHandler(PaymentManager2 manager) {
        int step = next + 67;
        int state = step % 128;
        previous = state;
        int parity = step % 2;
        CardSchemeHandler handler = manager.handler;
        if (parity != 0) {
            throw null;
        }
        state += 31;
        next = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /** Decodes an obfuscated string literal. */
    public static String decodeString(int seed, String encoded) {
        // Each output char is the input char XOR (seed times its index) XOR a 64-bit constant, cut
        // to 16 bits. The output has the same length as the input, so empty input gives an empty
        // string. The key and index live in static DecoderState fields, which is why the whole
        // loop holds the lock.
        char[] input = encoded.toCharArray();
        synchronized (DecoderState.lock) {
            DecoderState.key = seed;
            char[] output = new char[input.length];
            DecoderState.index = 0;
            while (true) {
                int index = DecoderState.index;
                if (index >= input.length) {
                    return new String(output);
                }
                output[index] = (char) (int) (input[index] ^ DecoderState.key * index ^ 0x22402a994c0dc969L);
                index++;
                DecoderState.index = index;
            }
        }
    }

    /**
     * Quits the worker thread first, then reports the code and provider as a StateChangeAction
     * through onResult rather than onError. The provider may be null, as it is for an empty or
     * exhausted provider list.
     */
    public final void sendError(ProviderConfig provider, int errorCode, ResultCallback errorCallback) {
        previous = (next + 81) % 128;
        components();
        StateChangeAction action = new StateChangeAction(errorCode, provider);
        errorCallback.onResult(action);
        next = (previous + 53) % 128;
    }

    /**
     * Does nothing unless a listener is set; when one is set, client must not be null.
     */
    public final void unregisterListener() {
        int step = previous + 19;
        next = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        ReadyListener dataListener = listener;
        if (dataListener != null) {
            PayClient apiClient = client;
            Preconditions.checkNotEmpty("tapAndPayDataChangedListener", "Listener type must not be empty");
            // Unregistration is keyed by the listener object together with this type name.
            ListenerHolder.ListenerKey holder = ListenerHolders.createListenerKey(dataListener, "tapAndPayDataChangedListener");
            Task task = apiClient.doUnregisterEventListener(holder, 2152);
            UnregisterContinuation continuation = new UnregisterContinuation();
            // The continuation runs on the main thread once the unregister task finishes.
            task.continueWith(TaskExecutors.MAIN_THREAD, continuation);
            // Clearing service stops release from pushing values at once, before the unregister
            // task completes.
            service = null;
            next = (previous + 125) % 128;
        }
        previous = (next + 5) % 128;
    }

    /**
     * The outcome reaches the callback only after the wallet id task completes, through the kind 1
     * adapter; client must already be set.
     */
    public final void fetchAvailability(ResultCallback callback) {
        int step = next + 87;
        previous = step % 128;
        int parity = step % 2;
        Task task = client.getActiveWalletId();
        if (parity != 0) {
            task.addOnCompleteListener(new DispatchingAdapter(callback, 1));
            int unused = 52 / 0;
        } else {
            task.addOnCompleteListener(new DispatchingAdapter(callback, 1));
        }
        int nextStep = next + 23;
        previous = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /** fetchAvailability under the name the wallet set-up (ModuleLambda) calls. */
    public final void checkStatus(ResultCallback callback) {
        fetchAvailability(callback);
    }

    /**
     * Must run before fetchAvailability, before unregisterListener with a listener set, and before
     * a check reaches message 6, since each of them dereferences client.
     */
    public final void setClient(PayClient client) {
        int state = previous = (next + 71) % 128;
        this.client = client;
        next = (state + 113) % 128;
    }

    /**
     * A null activity is ignored, so the stored one is kept.
     */
    public final void setActivity(Activity activity) {
        int state = previous;
        next = (state + 121) % 128;
        if (activity != null) {
            int step = state + 93;
            next = step % 128;
            int parity = step % 2;
            this.activity = activity;
            if (parity == 0) {
                throw null;
            }
        }
        state += 37;
        next = state % 128;
    }

    /**
     * Quits the worker thread if one was started; the field still holds the quit thread
     * afterwards, so a later call quits it again.
     */
    public final void components() {
        int state = (previous + 119) % 128;
        next = state;
        HandlerThread thread = this.handlerThread;
        if (thread != null) {
            state += 7;
            previous = state % 128;
            thread.quit();
            next = (previous + 123) % 128;
        }
    }

    /**
     * Validates first: a card scheme that maps to -1 fails with TPC_INVALID_CARD_SCHEME through
     * onError before any thread starts.
     */
    public final void startCardSchemeCheck(AuthRequestData request, ProviderConfig[] configs, ResultCallback callback) {
        if (PaymentUtils.toStatusCode(request.getCardScheme()) == -1) {
            TpcError error = TpcError.TPC_INVALID_CARD_SCHEME;
            TpcException exception = new TpcException(error.getDescription());
            exception.error = error;
            callback.onError(exception);
            return;
        }

        // A null or empty provider array skips the walk and reports error 116 through sendError.
        if (configs != null) {
            next = (previous + 9) % 128;
            if (configs.length > 0) {
                // The handler consumes this iterator one provider per message 5.
                Iterator providerIterator = Arrays.asList(configs).iterator();
                (this.handlerThread = new HandlerThread(PaymentManager2.class.getName())).start();
                // The thread is named after this class; getLooper waits until the started thread
                // has prepared its looper, so the handler binds to a live looper.
                Looper looper = this.handlerThread.getLooper();
                (handler = new CardSchemeHandler(this, looper, providerIterator, callback, request)).sendEmptyMessage(5);
                int step = next + 7;
                previous = step % 128;
                if (step % 2 != 0) {
                    int unused = 55 / 0;
                }
                return;
            }
        }
        this.sendError(null, 116, callback);
    }
}
