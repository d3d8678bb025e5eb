/*
 * Tears down an AttributeNames connection in one of two ways, chosen by type. Type 0 takes target
 * as the holder, gives up one user of the connection and unbinds only when none remain. Any other
 * type takes target as a ServiceConnectionImpl, unlinks the death recipient from the service's
 * binder and forgets the service.
 */
package review;

public final class UnbindTask extends TaskRunnable {
    public final int type;
    public final Object target;

    public UnbindTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                // The lock is held across the count check and the unbind, and ConnectTask changes
                // the same count under the same lock.
                synchronized (((AttributeNames) this.target).lock) {
                    // The count is only decremented while positive, so it never drops below 0. For
                    // example, a count of 2 becomes 1 and the connection stays open, while 1
                    // becomes 0 and the unbind goes ahead; a count already at 0 also unbinds.
                    if (((AttributeNames) this.target).connectionCount.get() <= 0 || ((AttributeNames) this.target).connectionCount.decrementAndGet() <= 0) {
                        // A null service means nothing is bound, so only cleanup runs.
                        if (((AttributeNames) this.target).service != null) {
                            ((AttributeNames) this.target).logger.log("Unbind from service.");
                            AttributeNames attributeNames = (AttributeNames) this.target;
                            attributeNames.context.unbindService(attributeNames.serviceConnection);
                            AttributeNames attributeNames2 = (AttributeNames) this.target;
                            // Resetting these fields after unbindService lets a later connect
                            // start from an unbound state.
                            attributeNames2.bound = false;
                            attributeNames2.service = null;
                            attributeNames2.serviceConnection = null;
                        }
                        ((AttributeNames) this.target).cleanup();
                    } else {
                        ((AttributeNames) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                ServiceConnectionImpl serviceConnectionImpl = (ServiceConnectionImpl) this.target;
                AttributeNames attributeNames3 = (AttributeNames) serviceConnectionImpl.owner;
                attributeNames3.logger.log("unlinkToDeath");
                // Expects service to still be set; a null service throws NullPointerException
                // here.
                attributeNames3.service.asBinder().unlinkToDeath(attributeNames3.deathRecipient, 0);
                AttributeNames attributeNames4 = (AttributeNames) serviceConnectionImpl.owner;
                attributeNames4.service = null;
                attributeNames4.bound = false;
                return;
        }
    }
}
