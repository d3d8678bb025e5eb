/*
 * Bundles the app-side collaborators the OIDC layer needs, from the reset manager and logout
 * handler to the Android Context, IAM settings and event emitter, as an immutable value.
 * DefinitionFactory and ServiceFactory read these fields directly when they build their
 * definitions. Besides the ten stored fields, equals, hashCode and toString also take in fixed
 * settings: an authentication-replacement mode of BIOMETRICS_ONLY, a deactivate-on-logout flag of
 * false, and the shared OidcModule.instance in two roles.
 */
package app.dialog;

import android.content.Context;

import app.activity.ActivityTracker;
import app.auth.continuation.LogoutHandler;
import app.compat.SecurityStatus;
import app.crypto5.StringCipher;
import app.events7.EventListener;
import app.monitor.AppResetManager;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.ResourceLoader;
import app.text2.SpecialEffectsHelper;

public final class OidcCommonConfig {

    public final AppResetManager appResetter;
    public final LogoutHandler logout;
    public final ResourceLoader assetResourceProvider;
    public final SecurityStatus biometricsManager;
    /**
     * Read by the access-token renewer and the token session, and used by ServiceFactory to
     * register observers.
     */
    public final ActivityTracker applicationStateTracker;
    public final Context context;
    public final ConnectionChecker connectivityService;
    /** connectivityService under the name the OIDC client definitions read it by. */
    public final ConnectionChecker connectionService;
    /**
     * An app.crypto5.StringCipher, a different type from the auth.refresh.StringCipher that
     * OidcComponent.getTokenRepository resolves.
     */
    public final StringCipher stringCryptoService;
    public final IamConfig iam;
    public final EventListener eventEmitter;

    /**
     * All ten arguments are stored without checks, but equals and hashCode call methods on each of
     * them, so callers must pass non-null values.
     */
    public OidcCommonConfig(
        final AppResetManager appResetter,
        final LogoutHandler logout,
        final ResourceLoader assetResourceProvider,
        final SecurityStatus biometricsManager,
        final ActivityTracker applicationStateTracker,
        final Context context,
        final ConnectionChecker connectivityService,
        final StringCipher stringCryptoService,
        final IamConfig iam,
        final EventListener eventEmitter
    ) {
        AuthMode supportedAuthReplacement =
            AuthMode.BIOMETRICS_ONLY;
        this.appResetter = appResetter;
        this.logout = logout;
        this.assetResourceProvider = assetResourceProvider;
        this.biometricsManager = biometricsManager;
        this.applicationStateTracker = applicationStateTracker;
        this.context = context;
        this.connectivityService = connectivityService;
        this.connectionService = connectivityService;
        this.stringCryptoService = stringCryptoService;
        this.iam = iam;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Compares the ten stored fields in order; connectionService is left out because it always
     * holds connectivityService.
     */
    @Override public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof OidcCommonConfig)) return false;
        OidcCommonConfig other1 = (OidcCommonConfig) other;
        AppResetManager otherAppResetter = other1.appResetter;
        if (!appResetter.equals(otherAppResetter)) return false;
        if (!logout.equals(other1.logout)) return false;
        if (!assetResourceProvider.equals(other1.assetResourceProvider)) return false;
        if (!biometricsManager.equals(other1.biometricsManager)) return false;
        if (!applicationStateTracker.equals(other1.applicationStateTracker)) return false;
        // The AuthMode and OidcModule.instance steps use only shared constants, and OidcModule
        // keeps Object's equals, so these checks always pass and never decide the result.
        AuthMode supportedAuthReplacement1 = AuthMode.BIOMETRICS_ONLY;
        OidcModule oidcModule = OidcModule.instance;
        if (!oidcModule.equals(oidcModule)) return false;
        OidcModule oidcModule1 = OidcModule.instance;
        if (!oidcModule.equals(oidcModule1)) return false;
        if (!context.equals(other1.context)) return false;
        if (!connectivityService.equals(other1.connectivityService)) return false;
        if (!stringCryptoService.equals(other1.stringCryptoService)) return false;
        if (!iam.equals(other1.iam)) return false;
        if (!eventEmitter.equals(other1.eventEmitter)) return false;
        return true;
    }

    /**
     * Folds the fields and constants in the same order toString lists them, multiplying by 31
     * between steps.
     */
    @Override public final int hashCode() {
        int hash = appResetter.hashCode() * 31;
        // Mixes in the constant deactivateReplacementOnLogout = false.
        int hash1 = SpecialEffectsHelper.combineHash(false, (logout.hashCode() + hash) * 31, 31);
        int hash2 = (assetResourceProvider.hashCode() + hash1) * 31;
        int hash3 = (biometricsManager.hashCode() + hash2) * 31;
        int hash4 = (applicationStateTracker.hashCode() + hash3) * 31;
        int hash5 = (AuthMode.BIOMETRICS_ONLY.hashCode() + hash4) * 31;
        // OidcModule.instance keeps Object's identity hash, so the result stays fixed within one
        // process but can differ between runs; a hash from one run cannot be compared with a hash
        // from another.
        OidcModule oidcModule = OidcModule.instance;
        int hash6 = (oidcModule.hashCode() + hash5) * 31;
        int hash7 = (oidcModule.hashCode() + hash6) * 31;
        int hash8 = (context.hashCode() + hash7) * 31;
        int hash9 = (connectivityService.hashCode() + hash8) * 31;
        int hash10 = (stringCryptoService.hashCode() + hash9) * 31;
        int hash11 = (iam.hashCode() + hash10) * 31;
        return eventEmitter.hashCode() + hash11;
    }

    /**
     * Reports the fixed settings as if they were fields and prints the same OidcModule.instance
     * for both the with- and without-activated-replacement entries. connectionService is not
     * printed because it repeats connectivityService.
     */
    @Override public final String toString() {
        String appResetter1 = String.valueOf(appResetter);
        String logout1 = String.valueOf(logout);
        String assetResourceProvider1 = String.valueOf(assetResourceProvider);
        String biometricsManager1 = String.valueOf(biometricsManager);
        String applicationStateTracker1 = String.valueOf(applicationStateTracker);
        String supportedAuthReplacement =
            String.valueOf(AuthMode.BIOMETRICS_ONLY);
        OidcModule oidcModule = OidcModule.instance;
        OidcModule oidcModule1 = OidcModule.instance;
        return "OidcCommonConfig(appResetter=" + appResetter1 +
            ", logout=" + logout1 +
            ", deactivateReplacementOnLogout=false" +
            ", assetResourceProvider=" + assetResourceProvider1 +
            ", biometricsManager=" + biometricsManager1 +
            ", applicationStateTracker=" + applicationStateTracker1 +
            ", supportedAuthReplacement=" + supportedAuthReplacement +
            ", withoutActivatedReplacement=" + oidcModule +
            ", withActivatedReplacement=" + oidcModule1 +
            ", context=" + context +
            ", connectivityService=" + connectivityService +
            ", stringCryptoService=" + stringCryptoService +
            ", iam=" + iam +
            ", eventEmitter=" + eventEmitter +
            ")";
    }
}
