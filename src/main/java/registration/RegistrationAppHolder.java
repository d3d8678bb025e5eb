package registration;

import app.rating.TordaNixProcessor;

/**
 * The 3DS card registration app once initialised: what KeystoreHelper.getRegistrationApp() hands
 * to the registration screens (their component) and the card settings (the TordaNix processor).
 */
public final class RegistrationAppHolder {
    public final Object registrationComponent;
    public final TordaNixProcessor tordaNixProcessor;

    public RegistrationAppHolder(Object registrationComponent, TordaNixProcessor tordaNixProcessor) {
        this.registrationComponent = registrationComponent;
        this.tordaNixProcessor = tordaNixProcessor;
    }
}
