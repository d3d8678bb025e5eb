package app.callbacks;

import app.holders.ValueHolder;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryOptions;
import io.sentry.util.TracingUtils;

/**
 * Scope callbacks handed to the Sentry hub, one per kind. Kind 25 (AppUtils.getTraceHeader) stores
 * the scope's propagation context, its baggage updated from the options, in the holder.
 */
public final class HubCallback implements ScopeCallback {
    private final int kind;
    private final ValueHolder holder;
    private final SentryOptions options;

    public HubCallback(int kind, ValueHolder holder, SentryOptions options) {
        this.kind = kind;
        this.holder = holder;
        this.options = options;
    }

    @Override
    public void run(IScope scope) {
        switch (kind) {
            case 25:
                holder.value = TracingUtils.maybeUpdateBaggage(scope, options);
                break;
            default:
                throw new IllegalStateException("Unknown scope callback kind " + kind);
        }
    }
}
