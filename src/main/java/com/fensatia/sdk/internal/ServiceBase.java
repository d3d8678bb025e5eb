package com.fensatia.sdk.internal;

public abstract class ServiceBase extends TimeoutTask {
    public final HandshakeRequest dispatcher;

    /**
     * The push registry goes to the TimeoutTask base, and the transaction queue is kept as
     * dispatcher.
     */
    public ServiceBase(ConnectionManager common) {
        super(common.getPushRegistry());
        this.dispatcher = common.getTransactionQueue();
    }

    /** A notification type that no route is built for (OperationDispatcher's route table). */
    public static final class ServiceException extends RuntimeException {
        public ServiceException(String message) {
            super(message);
        }
    }
}
