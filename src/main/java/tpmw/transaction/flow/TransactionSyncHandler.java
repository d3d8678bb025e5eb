package tpmw.transaction.flow;

import app.coroutines2.CoroutineDispatcherBase;
import app.coroutines.CoroutineLauncher;
import app.coroutines2.ScopeFactory;
import app.dispatchers.IoDispatcher;
import app.notifications.NotificationDispatcher;
import app.syleto.SyleTo;
import app.repository.TransactionRepository;
import app.result.SuccessResult;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import coroutines.context.LaunchScope;
import notification.TpmwNotification;
import notification.payload.TransactionData;
import outcome.Result;

/**
 * On each transaction push, a successful payload with an owner starts a background coroutine.
 * Failed payloads are dropped with no log or retry.
 */
public final class TransactionSyncHandler implements NotificationDispatcher.Listener {

    public final SyleTo repository;
    public final TransactionRepository scope;
    public final TransactionOwnerParser ownerResolver;
    public final CoroutineDispatcherBase ioDispatcher;

    public TransactionSyncHandler(final SyleTo repository, final TransactionRepository owner) {
        this.repository = repository;
        this.scope = owner;
        this.ownerResolver = new TransactionOwnerParser();
        this.ioDispatcher = IoDispatcher.INSTANCE;
    }

    @Override
    public void onResult(final TpmwNotification notification) {
        // Parses the notification itself, separately from any other listener handling the same
        // push.
        final Result result = TransactionOwnerParser.parseNotification(notification).result;
        final TpmwTransactionOwner owner;
        if (result instanceof SuccessResult) {
            owner = ((TransactionData) ((SuccessResult) result).data).owner;
        } else {
            owner = null;
        }
        if (owner != null) {
            // Each notification gets a fresh scope, so launched coroutines are not tied to one
            // another.
            final LaunchScope scope = ScopeFactory.create();
            // The coroutine receives this handler for access to its fields, plus the parsed owner.
            final TransactionOwnerReleaseCoroutine releaseCoroutine = new TransactionOwnerReleaseCoroutine(this, owner, null);
            CoroutineLauncher.launch(scope, ioDispatcher, null, releaseCoroutine, 2);
        }
    }
}
