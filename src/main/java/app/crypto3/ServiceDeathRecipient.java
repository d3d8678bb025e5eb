/*
 * When the binder of HuaweiPayHandler's open service dies, unlinks the handler's death recipient
 * from that binder so it is not called again, then lets the handler react through onServiceDied.
 */
package app.crypto3;

import android.os.IBinder;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final HuaweiPayHandler service;

    public ServiceDeathRecipient(HuaweiPayHandler service) {
        this.service = service;
    }

    @Override
    public final void binderDied() {
        HuaweiPayHandler service = this.service;
        // getOpenService must still return the dead service at this point, because its binder is
        // needed for the unlink.
        HuaweiPayHandler.getOpenService(service).asBinder().unlinkToDeath(HuaweiPayHandler.getDeathRecipient(service), 0);

        int step = HuaweiPayHandler.sequenceState + 87;
        HuaweiPayHandler.sequence = step % 128;
        int parity = step % 2;
        service.onServiceDied();
        if (parity == 0) {
            int unused = 99 / 0;
        }
        HuaweiPayHandler.sequence = (HuaweiPayHandler.sequenceState + 119) % 128;
    }
}
