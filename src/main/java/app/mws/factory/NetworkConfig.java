/*
 * Immutable value holder for the network setup: core and SDK components, pinning config,
 * interceptors and the invalid-token resolver. The constructor fixes three fields that callers
 * cannot set. networkInterceptors is always the empty Kotlin list, the polling interval is always
 * 10000, and each instance gets a new TpmwConverterFactory. equals, hashCode and toString all
 * cover the same eight fields in the same order.
 */
package app.mws.factory;

import com.fensatia.sdk.internal.V1_2;

import java.util.List;

import app.features.biometrics.InvalidTokenResolver;
import app.network.TpmwConverterFactory;
import app.config3.PinningConfig;
import app.core4.AppComponent;
import app.sdk.settings.SdkComponents;

import kotlin.collections.EmptyList;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConfig {

    public final Converter.Factory converterFactory;
    public final AppComponent tpmwCoreDependency;
    public final PinningConfig mwsConfig;
    public final SdkComponents pushNotificationSdk;
    /**
     * Raw list whose elements are not checked or cast here.
     */
    public final List interceptors;
    public final List networkInterceptors;
    public final InvalidTokenResolver oAuthInvalidTokenResolver;
    public final long pendingTransactionsPollingInterval;

    public NetworkConfig(AppComponent tpmwCoreDependency, PinningConfig mwsConfig,
                         SdkComponents pushNotificationSdk, List interceptors, InvalidTokenResolver oAuthInvalidTokenResolver) {
        // Only mwsConfig is null-checked below; the other reference parameters are stored exactly
        // as given.
        EmptyList emptyList = EmptyList.INSTANCE;
        TpmwConverterFactory converterFactory = new TpmwConverterFactory();
        Intrinsics.checkNotNullParameter(mwsConfig, "mwsConfig");
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.mwsConfig = mwsConfig;
        this.pushNotificationSdk = pushNotificationSdk;
        this.interceptors = interceptors;
        this.networkInterceptors = emptyList;
        this.oAuthInvalidTokenResolver = oAuthInvalidTokenResolver;
        // Fixed for every instance; no constructor parameter feeds it.
        this.pendingTransactionsPollingInterval = 10000;
        // Each instance holds its own factory object, which equals compares through
        // Intrinsics.areEqual like the other object fields.
        this.converterFactory = converterFactory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another NetworkConfig passes this check.
        if (!(obj instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig networkConfig = (NetworkConfig) obj;
        if (!Intrinsics.areEqual(this.tpmwCoreDependency, networkConfig.tpmwCoreDependency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mwsConfig, networkConfig.mwsConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushNotificationSdk, networkConfig.pushNotificationSdk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interceptors, networkConfig.interceptors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkInterceptors, networkConfig.networkInterceptors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oAuthInvalidTokenResolver, networkConfig.oAuthInvalidTokenResolver)) {
            return false;
        }
        // The interval is a primitive long, so it is compared with != rather than areEqual.
        if (this.pendingTransactionsPollingInterval != networkConfig.pendingTransactionsPollingInterval) {
            return false;
        }
        if (!Intrinsics.areEqual(this.converterFactory, networkConfig.converterFactory)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with repeated multiply-by-31 steps. Only oAuthInvalidTokenResolver is
     * null-guarded and counts as 0; the other fields are dereferenced directly.
     */
    public final int hashCode() {
        int hashCode = this.tpmwCoreDependency.hashCode() * 31;
        int hashCode2 = this.mwsConfig.hashCode();
        int hashCode3 = (hashCode + hashCode2) * 31;
        int hashCode4 = this.pushNotificationSdk.hashCode();
        int c = (this.interceptors.hashCode() + (hashCode4 + hashCode3) * 31) * 31;
        int c2 = (this.networkInterceptors.hashCode() + c) * 31;
        InvalidTokenResolver oAuthInvalidTokenResolver = this.oAuthInvalidTokenResolver;
        int hashCode5 = (c2 + (oAuthInvalidTokenResolver == null ? 0 : oAuthInvalidTokenResolver.hashCode())) * 31;
        int c3 = V1_2.c(this.pendingTransactionsPollingInterval, hashCode5, 31);
        int hashCode6 = this.converterFactory.hashCode();
        int i = c3 + hashCode6;
        return i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labelled Config( rather than NetworkConfig(, which matters when searching
        // logs for it.
        sb.append("Config(tpmwCoreDependency=");
        sb.append(this.tpmwCoreDependency);
        sb.append(", mwsConfig=");
        sb.append(this.mwsConfig);
        sb.append(", pushNotificationSdk=");
        sb.append(this.pushNotificationSdk);
        sb.append(", interceptors=");
        sb.append(this.interceptors);
        sb.append(", networkInterceptors=");
        sb.append(this.networkInterceptors);
        sb.append(", oAuthInvalidTokenResolver=");
        sb.append(this.oAuthInvalidTokenResolver);
        sb.append(", pendingTransactionsPollingInterval=");
        sb.append(this.pendingTransactionsPollingInterval);
        sb.append(", converterFactory=");
        sb.append(this.converterFactory);
        sb.append(")");
        return sb.toString();
    }
}
