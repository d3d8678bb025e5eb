package app.model;

import tpmw.transaction.flow.TransactionSyncHandler;

/**
 * Holds one TransactionSyncHandler, set once at construction and never reassigned.
 */
public final class ServiceHolder {
    public final TransactionSyncHandler service;
    public ServiceHolder(TransactionSyncHandler transactionSyncHandler) {
        this.service = transactionSyncHandler;
    }
}
