/*
 * Bundles the core component, the identity SDK status object and an optional greeting config into
 * one value with field-based equality, and also exposes the identity SDK object through a
 * SyncParams view.
 */
package app.config4;

import app.core4.AppComponent;
import app.greeting.GreetingConfig;
import app.sync2.CacheStatus;
import app.sync2.SyncParams;

public final class AppConfig {
    public final AppComponent coreDependency;
    public final CacheStatus identitySdk;
    public final GreetingConfig greetingConfig;
    /** The identity SDK's component that the identity definitions read: the SDK given here. */
    public final SyncParams component;

    public AppConfig(AppComponent configuration, CacheStatus identitySdk, GreetingConfig customization) {
        this.coreDependency = configuration;
        this.identitySdk = identitySdk;
        this.greetingConfig = customization;
        // This is the same object as identitySdk, cast to SyncParams, so construction fails with
        // ClassCastException if the status object is not also a SyncParams.
        this.component = (SyncParams) identitySdk;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof AppConfig) {
            AppConfig c = (AppConfig)object;
            // component is not compared because it is identitySdk itself. coreDependency and
            // identitySdk must be non-null, while greetingConfig may be null on either side.
            if (this.coreDependency.equals(c.coreDependency)) if (this.identitySdk.equals(c.identitySdk)) if (this.greetingConfig == null ? c.greetingConfig == null : this.greetingConfig.equals(c.greetingConfig)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes only the three compared fields, with greetingConfig counting as 0 when null, so
        // equal configs hash alike.
        int n = (this.coreDependency.hashCode() ^ 1000003) * 1000003 ^ this.identitySdk.hashCode();
        n *= 1000003;
        GreetingConfig c = this.greetingConfig;
        return n ^ (c == null ? 0 : c.hashCode());
    }

    @Override
    public final String toString() {
        return "Config{tpmwCoreDependency=" + this.coreDependency + ", tpmwIdentitySdk=" + this.identitySdk + ", greetingConfig=" + this.greetingConfig + "}";
    }
}
