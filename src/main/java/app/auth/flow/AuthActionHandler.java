/*
 * Turns auth flow events into login analytics events sent to the injected EventListener.
 * handleAction maps Reset and IdentityChanged to a success event, and AuthorizationFailed to a
 * failure event carrying the error code. Every field is set once in the constructor, and the
 * dispatcher is always the IO dispatcher.
 */
package app.auth.flow;

import app.api.PaymentRequestFactory;
import app.auth7.LoginFailedEvent;
import app.auth7.LoginSucceededEvent;
import app.events7.EventListener;
import app.monitoring.PerformanceMonitor;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AuthActionHandler {
    public final PerformanceMonitor client;
    public final CoroutineDispatcher dispatcher;
    public final EventListener effects;
    public final PaymentRequestFactory source;

    public AuthActionHandler(PaymentRequestFactory paymentRequestFactory, PerformanceMonitor performanceMonitor, EventListener listener) {
        super();
        this.source = paymentRequestFactory;
        this.client = performanceMonitor;
        this.dispatcher = Dispatchers.getIO();
        this.effects = listener;
    }

    /**
     * Static, so callers pass the handler in explicitly. Any AuthEvent subtype other than the
     * three checked throws NoWhenBranchMatchedException, so a new subtype needs a branch here.
     */
    public static final void handleAction(AuthActionHandler authActionHandler, AuthEvent authEvent) {
        boolean isReset = authEvent.equals(Reset.INSTANCE);
        EventListener effects = authActionHandler.effects;
        if (!isReset && !(authEvent instanceof IdentityChanged)) {
            if (!(authEvent instanceof AuthorizationFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            // The code is read through exception.error, so both must be non-null for a failure
            // event to be sent.
            effects.onEvent(new LoginFailedEvent(((AuthorizationFailed) authEvent).exception.error.getCode()));
        } else {
            effects.onEvent(new LoginSucceededEvent());
        }
    }
}
