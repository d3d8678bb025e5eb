/*
 * Event source whose listeners receive two callbacks: onClose and onResend.
 */
package otp.events;

import app.event.EventSource;

public interface OtpSheetEvents extends EventSource<OtpSheetEvents.Listener> {

    interface Listener {
        void onClose();

        void onResend();
    }
}
