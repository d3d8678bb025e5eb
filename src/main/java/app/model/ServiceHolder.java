package app.model;

import tpmw.transaction.flow.TransactionSyncHandler;

/**
 * Holds one TransactionSyncHandler, set once at construction and never reassigned.
 */
public final class ServiceHolder {
    public final TransactionSyncHandler service;
    /** The same handler, under the name the card list's transaction effect reads. */
    public final TransactionSyncHandler syncHandler;
    public ServiceHolder(TransactionSyncHandler transactionSyncHandler) {
        this.service = transactionSyncHandler;
        this.syncHandler = transactionSyncHandler;
    }
}
