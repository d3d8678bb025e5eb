/*
 * Bundles the services that the SDK's request handlers need. Three of them are also exposed under
 * a second field name, so code reading either name gets the same object.
 */
package app.mws.factory;

import app.bundle2.AppBundle;
import app.features.biometrics.InvalidTokenResolver;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.DeviceInfoProvider;
import app.refcount.ReferenceCounter;
import kotlin.jvm.internal.Intrinsics;
import app.security.push.SecurityAdapter;

public final class SdkDependencies {
    public final AppBundle appBundle;
    public final InvalidTokenResolver analytics;
    public final ConnectionChecker connectivityService;
    public final DeviceInfoProvider deviceInfoProvider;
    public final ReferenceCounter remoteConfig;
    public final SecurityAdapter sessionManager;
    /** remoteConfig, connectivityService and sessionManager under the names the MWS request handler definitions read. */
    public final ReferenceCounter referenceCounter;
    public final ConnectionChecker connectionChecker;
    public final SecurityAdapter client;
    /** analytics, the invalid token resolver, under the name the MWS request handler definitions read. */
    public final InvalidTokenResolver biometricSettings;

    /**
     * Only the connectivity checker, device info provider and app bundle are null-checked. The
     * security adapter, reference counter and invalid token resolver are stored as given, null
     * included.
     */
    public SdkDependencies(SecurityAdapter securityAdapter, ConnectionChecker connectionChecker, DeviceInfoProvider deviceInfoProvider, AppBundle appBundle, ReferenceCounter referenceCounter, InvalidTokenResolver analytics) {
        Intrinsics.checkNotNullParameter(connectionChecker, "connectivityService");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(appBundle, "appBundle");
        this.sessionManager = securityAdapter;
        this.connectivityService = connectionChecker;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appBundle = appBundle;
        this.remoteConfig = referenceCounter;
        this.analytics = analytics;
        // Each alias gets the same argument as its twin, and since every field is final, the pairs
        // stay identical for the object's lifetime.
        this.referenceCounter = referenceCounter;
        this.connectionChecker = connectionChecker;
        this.client = securityAdapter;
        this.biometricSettings = analytics;
    }
}
