package registrationmodule;

import app.auth8.RsaKeySupplier;
import app.config2.ConfigManager;
import app.core4.AppComponent;
import app.mws.factory.ServicesProvider;

/**
 * What the 3DS card registration graph is built from (app.rating.TordaNixProcessor's
 * registration constructor): the app component, the key supplier of the card requests, the
 * config manager (its token store gives the tenant and emCertId) and the MWS services.
 */
public final class RegistrationDependencies {
    public final AppComponent appComponent;
    public final RsaKeySupplier keySupplier;
    public final ConfigManager configManager;
    public final ServicesProvider servicesProvider;

    public RegistrationDependencies(AppComponent appComponent, RsaKeySupplier keySupplier,
                                    ConfigManager configManager, ServicesProvider servicesProvider) {
        this.appComponent = appComponent;
        this.keySupplier = keySupplier;
        this.configManager = configManager;
        this.servicesProvider = servicesProvider;
    }
}
