/*
 * Declares a single-method listener that receives a TpmwNotification result.
 */
package app.callbacks4;

import notification.TpmwNotification;

public interface Callbacks {
    public interface Listener {
        void onResult(TpmwNotification tpmwNotification);
    }
}
