/*
 * Carries one string and a kind that picks which listener method or interface behaviour uses it,
 * so one object can serve as a Gson constructor, event action, result provider, Sentry scope
 * callback and value callback.
 */
package app.cards;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonIOException;

import app.api.EventSource;
import app.core.model.ResultProvider;
import app.event.EventAction;
import app.mvp.ValueCallback;
import app.network2.ResponseCallback;
import app.crypto3.PaymentManager2;
import app.stream.ValueStream;
import app.threeds2.ThreeDsCardStateObservable;
import tpmw.signeddocs.SignedDocumentSync;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

/**
 * Hands a single string value to a listener or returns it, depending on the variant it was created for.
 */
public final class DispatchAdapter implements EventAction, ResultProvider, ObjectConstructor, ScopeCallback, ValueCallback  {
    public final int kind;
    public final String value;

    public DispatchAdapter(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object construct() {
        // Every kind, including 9, 10 and 11, throws JsonIOException with value as its message, so
        // construct never returns an object.
        switch (this.kind) {
            case 9: {
                throw new JsonIOException(this.value);
            }
            case 10: {
                throw new JsonIOException(this.value);
            }
            case 11: {
                throw new JsonIOException(this.value);
            }
        }

        throw new JsonIOException(this.value);
    }

    @Override
    public final void call(Object target) {
        // target must be a ValueStream.Subscriber, or the cast throws ClassCastException; kind
        // plays no part here.
        ValueStream.Subscriber subscriber = (ValueStream.Subscriber) target;
        subscriber.onValue(this.value);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final void dispatch(Object listener) {
        // Kind 0 reports an image load failure, 1 a message, 2 and 3 a failed or successful
        // registration, and 5 a sync start. Kind 4 and every kind above 5 go to onSyncFailed, and
        // listener must have the type its kind needs.
        switch (this.kind) {
            case 0: {
                ((ImageLoadObservable.ImageLoadCallbacks)listener).onFailure(this.value);
                break;
            }
            case 1: {
                ((EventSource.Listener)listener).onMessage(this.value);
                break;
            }
            case 2: {
                ((ThreeDsCardStateObservable.StateListener)listener).onRegistrationFailed(this.value);
                break;
            }
            case 3: {
                ((ThreeDsCardStateObservable.StateListener)listener).onRegistrationSucceeded(this.value);
                break;
            }
            case 5: {
                ((SignedDocumentSync.SyncListener)listener).onSyncStarted(this.value);
                break;
            }
            default: {
                ((SignedDocumentSync.SyncListener) listener).onSyncFailed(this.value);
                break;
            }
        }
    }

    @Override
    public final Object getResult() {
        // Each branch updates static counters first and then decides by parity whether to return
        // value or throw NullPointerException through throw null.
        switch (this.kind) {
            case 4: {
                String secretCode = this.value;
                // Returns only when ResponseCallback.counter is even on entry. For example,
                // counter 0 gives seed 111, next 222 and a new counter of 94, and value is
                // returned; an odd counter makes next odd, and the call throws.
                int next = (ResponseCallback.seed = (ResponseCallback.counter + 111) % 128) + 111;
                ResponseCallback.counter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                return secretCode;
            }
            case 7: {
                String value = this.value;
                // Returns when PaymentManager2.previous is odd: previous 1 gives next 14, which is
                // stored, and value is returned. PaymentManager2.next is written before the check,
                // so a call that throws still changes it.
                int next = PaymentManager2.previous + 13;
                PaymentManager2.next = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                return value;
            }
            default: {
                String value = this.value;
                // Returns exactly when PaymentManager2.next is even on entry, because next + 97 is
                // then odd and step + 55 is even. For example, next 0 gives 97, previous 97, step
                // 152 and a new next of 24; an odd entry value throws at the first check.
                int next = PaymentManager2.next + 97;
                int step = next % 128;
                PaymentManager2.previous = step;
                if (next % 2 == 0) {
                    throw null;
                }
                step = step + 55;
                PaymentManager2.next = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }

                return value;
            }
        }
    }

    @Override
    public void run(IScope target) {
        // Sets the Sentry scope's screen to value, whatever the kind.
        target.setScreen(value);
    }
}
