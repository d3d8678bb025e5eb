/*
 * Immutable holder for the settings of a Retrofit-based network client. Five values come from the
 * caller, and the constructor fills the other five with fixed defaults. equals, hashCode and
 * toString follow the data-class pattern over every field. toString and hashCode also include an
 * allowParallelRequests value that is fixed at false and has no field.
 */
package app.oidc2;

import app.dialog.OidcCommonConfig;
import app.dialog.OidcComponent;

import app.network.TpmwConverterFactory;

import app.text2.SpecialEffectsHelper;

import com.fensatia.sdk.internal.V1_2;

import helpers.StringBuilders;

import java.util.List;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

import app.di.definitions.ComponentDispatcher;
import kotlin.collections.EmptyList;

public final class OidcRendaTixConfig {
    public final OidcCommonConfig oidcCommonConfig;
    public final OidcComponent oidcOutputPorts;
    public final String baseUrl;
    /**
     * Raw List; the constructor always sets it to Kotlin's empty list.
     */
    public final List interceptors;
    public final long connectTimeout;
    public final long readTimeout;
    public final boolean trustedCertificatesEnabled;
    public final List trustedCertificates;
    public final ComponentDispatcher usernameValidator;
    public final Converter.Factory converterFactory;

    /**
     * Only five of the ten fields are parameters. interceptors, both timeouts,
     * trustedCertificatesEnabled and converterFactory are fixed here, so every instance shares
     * those values, except converterFactory, which is a new object on each call.
     */
    public OidcRendaTixConfig(OidcCommonConfig oidcCommonConfig, OidcComponent oidcOutputPorts, String baseUrl,
            List trustedCertificates, ComponentDispatcher usernameValidator) {
        List defaultInterceptors = EmptyList.INSTANCE;
        TpmwConverterFactory defaultConverterFactory = new TpmwConverterFactory();
        this.oidcCommonConfig = oidcCommonConfig;
        this.oidcOutputPorts = oidcOutputPorts;
        this.baseUrl = baseUrl;
        interceptors = defaultInterceptors;
        // Both timeouts are 20, in a unit this class does not state; the code that reads them
        // decides how they are interpreted.
        connectTimeout = 20L;
        readTimeout = 20L;
        trustedCertificatesEnabled = true;
        this.trustedCertificates = trustedCertificates;
        this.usernameValidator = usernameValidator;
        converterFactory = defaultConverterFactory;
    }

    /**
     * Compares field by field, using Kotlin's null-tolerant areEqual for references and == for
     * primitives, and stops at the first mismatch. converterFactory is included, so two configs
     * built separately are equal only if TpmwConverterFactory's own equality treats its instances
     * as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OidcRendaTixConfig)) {
            return false;
        }
        OidcRendaTixConfig other = (OidcRendaTixConfig) o;
        if (!Intrinsics.areEqual(oidcCommonConfig, other.oidcCommonConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(oidcOutputPorts, other.oidcOutputPorts)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseUrl, other.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(interceptors, other.interceptors)) {
            return false;
        }
        if (connectTimeout != other.connectTimeout) {
            return false;
        }
        if (readTimeout != other.readTimeout) {
            return false;
        }
        if (trustedCertificatesEnabled != other.trustedCertificatesEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(trustedCertificates, other.trustedCertificates)) {
            return false;
        }
        if (!Intrinsics.areEqual(usernameValidator, other.usernameValidator)) {
            return false;
        }
        if (!Intrinsics.areEqual(converterFactory, other.converterFactory)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. It calls hashCode directly on
     * oidcCommonConfig, oidcOutputPorts, trustedCertificates, usernameValidator and
     * converterFactory, so hashing throws NullPointerException when any of them is null, while
     * equals accepts null there.
     */
    @Override
    public final int hashCode() {
        int commonConfigHash = oidcCommonConfig.hashCode() * 31;
        int baseUrlHash = StringBuilders.hashString((oidcOutputPorts.hashCode() + commonConfigHash) * 31, 31, baseUrl);
        // the empty interceptor list always hashes to 1
        int connectTimeoutHash = V1_2.c(connectTimeout, (1 + baseUrlHash) * 31, 31);
        // The constant false matches the allowParallelRequests value that toString reports, so it
        // feeds into every hash but never varies.
        int parallelRequestsHash = SpecialEffectsHelper.hashBoolean(false, V1_2.c(readTimeout, connectTimeoutHash, 31), 31);
        int certificatesEnabledHash = SpecialEffectsHelper.hashBoolean(trustedCertificatesEnabled, parallelRequestsHash, 31);
        int certificatesHash = (trustedCertificates.hashCode() + certificatesEnabledHash) * 31;
        int validatorHash = (usernameValidator.hashCode() + certificatesHash) * 31;
        return converterFactory.hashCode() + validatorHash;
    }

    @Override
    public final String toString() {
        // Prints every field and inserts the fixed allowParallelRequests=false between readTimeout
        // and trustedCertificatesEnabled.
        return "OidcRendaTixConfig(oidcCommonConfig=" + oidcCommonConfig + ", oidcOutputPorts=" + oidcOutputPorts
                + ", baseUrl=" + baseUrl + ", interceptors=" + interceptors + ", connectTimeout=" + connectTimeout
                + ", readTimeout=" + readTimeout + ", allowParallelRequests=false, trustedCertificatesEnabled="
                + trustedCertificatesEnabled + ", trustedCertificates=" + trustedCertificates
                + ", usernameValidator=" + usernameValidator + ", converterFactory=" + converterFactory + ")";
    }
}
