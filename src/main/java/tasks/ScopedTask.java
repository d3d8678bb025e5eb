package tasks;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

/**
 * Binds a gesture's transaction to the scope (MultiplexedHandler, kind 8): the scope takes it
 * only when it holds no transaction yet, so a transaction already there stays. kind only tells the
 * merged variants apart; target is the gesture listener that started the transaction.
 */
public final class ScopedTask implements Scope.IWithTransaction {
    public final int kind;
    public final Object target;
    public final IScope scope;
    public final ITransaction transaction;

    public ScopedTask(int kind, Object target, IScope scope, ITransaction transaction) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.transaction = transaction;
    }

    @Override
    public void accept(ITransaction current) {
        if (current == null) {
            this.scope.setTransaction(this.transaction);
        }
    }
}
