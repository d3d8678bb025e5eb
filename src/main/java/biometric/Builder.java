/*
 * Mutable builder for AuthenticationCallbackAdapter. build throws IllegalStateException only when
 * context is unset. The three Optionals pass through as set, which is why
 * AuthenticationCallbackAdapter.builder seeds them as absent.
 */
package biometric;

import android.content.Context;

import com.google.common.base.Optional;

public final class Builder extends BuilderBase {
    public Optional<SucceededCallback> succeededCallback;
    public Optional<ErrorCallback> errorCallback;
    public Optional<FailedCallback> failedCallback;
    public Context context;

    public final AuthenticationCallbackAdapter build() {
        Context context2 = this.context;
        if (context2 != null) {
            return new AuthenticationCallbackAdapter(this.succeededCallback, this.errorCallback, this.failedCallback, context2);
        }
        throw new IllegalStateException("Missing required properties: context");
    }
}
