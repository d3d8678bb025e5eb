package app.peldario.settings;

import provisioning.ProvisioningEvent;

/**
 * Receives each code that the barcode scanner view decodes (CardTokenManager hands it on to the
 * QrScanner's listener).
 */
public interface CardEventListener {

    void onCardEvent(ProvisioningEvent event);
}
