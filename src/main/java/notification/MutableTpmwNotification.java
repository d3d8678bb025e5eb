/*
 * Mutable field-by-field notification form; payload and title start null, the rest at Java
 * defaults.
 */
package notification;

import app.error.ApiException;

public final class MutableTpmwNotification extends BaseNotification {
    public int deliveryMechanism;
    public ApiException payloadException;
    public String payload = null;
    public String type;
    public String title = null;
}
