/*
 * Parses each transaction notification and, when an owner comes back, starts
 * TransactionOwnerReleaseCoroutine for that owner on the IO dispatcher. Failed parses are dropped
 * without logging or notification.
 */
package tpmw.transaction.flow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.callbacks4.Callbacks;
import app.syleto.SyleTo;
import app.push2.PushWorkerHolder;
import app.result.SuccessResult;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import kotlinx.coroutines.CoroutineScope;
import notification.TpmwNotification;
import notification.payload.TransactionData;
import checks.ArgumentChecks;

public final class TransactionSyncHandler implements Callbacks.Listener {

    public final PushWorkerHolder repository;
    public final SyleTo scope;
    public final TransactionOwnerParser ownerResolver;
    public final CoroutineDispatcher ioDispatcher;

    public TransactionSyncHandler(final PushWorkerHolder repository, final SyleTo owner) {
        this.repository = repository;
        this.scope = owner;
        this.ownerResolver = new TransactionOwnerParser();
        this.ioDispatcher = Dispatchers.getIO();
    }

    @Override
    public void onResult(final TpmwNotification notification) {
        final ArgumentChecks result = TransactionOwnerParser.parseNotification(notification).result;
        final TpmwTransactionOwner owner;
        if (result instanceof SuccessResult) {
            owner = ((TransactionData) ((SuccessResult) result).data).owner;
        } else {
            owner = null;
        }
        // Owner is null only for a failed parse; a successful one always has an owner, since
        // parseOwner either returns one or throws.
        if (owner != null) {
            // A new scope with an empty context is made per notification; the coroutine gets this
            // handler and the owner, and nothing here waits for it.
            final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            final TransactionOwnerReleaseCoroutine releaseCoroutine = new TransactionOwnerReleaseCoroutine(this, owner, null);
            BuildersKt.launch(scope, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, releaseCoroutine);
        }
    }
}
