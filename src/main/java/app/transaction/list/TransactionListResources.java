package app.transaction.list;

import android.content.Context;

import app.branding.LazyProvider;
import app.error.ApiException;
import app.error.SdkError;

/**
 * Holds lazily built state from the context. The two error slots stay null after construction.
 */
public final class TransactionListResources {
    public final Zl.M_2 lazyState;
    public ApiException sharedStore;
    public SdkError sharedState;

    public TransactionListResources(Context context) {
        this.lazyState = Zl.t_2.b(new LazyProvider(context, 4));
    }
}
