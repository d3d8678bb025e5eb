/*
 * Holds an ErrorDispatcher built on demand for a context, plus two mutable error slots that start
 * out null.
 */
package app.transaction.list;

import android.content.Context;

import app.branding.LazyProvider;
import app.error.ApiException;
import app.error.SdkError;
import app.error.handling.ErrorDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TransactionListResources {
    public final Lazy<ErrorDispatcher> lazyState;
    public SdkError sharedStore;
    public ApiException sharedState;

    public TransactionListResources(Context context) {
        // The dispatcher is built on the first getValue, not here.
        this.lazyState = LazyKt.lazy(new LazyProvider(context, 4));
    }
}
