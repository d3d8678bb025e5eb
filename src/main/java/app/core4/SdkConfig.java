/*
 * Immutable SDK setup record. It takes the application, bundle, version provider, currency
 * formatter and a FieldAccessor, and fixes the rest itself: joseVersion 2, an empty list of
 * trusted installation sources and a default PendingExecutionsConfig. equals compares all eight
 * fields and hashCode folds them in the same order, so two configs built from equal inputs are
 * equal. The FieldAccessor is stored as the NfcAvailability rootChecker.
 */
package app.core4;

import android.app.Application;

import app.bundle2.AppBundle;
import app.currency2.CurrencyFormatterImpl;
import kotlin.jvm.internal.Intrinsics;
import app.meta.IntHashes;
import app.network.monitor.NfcAvailability;
import app.strings.StringBuilders;
import app.time.FieldAccessor;
import app.version.AppVersionProvider;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SdkConfig {
    public final Application application;
    public final AppBundle appBundle;
    public final AppVersionProvider sollaLiaProvider;
    public final CurrencyFormatterImpl currencyAmountFormatter;
    public final int joseVersion;
    public final NfcAvailability rootChecker;
    public final List trustedInstallationSources;
    public final PendingExecutionsConfig pendingExecutionsConfig;

    public SdkConfig(Application application, AppBundle appBundle, AppVersionProvider sollaLiaProvider, CurrencyFormatterImpl currencyAmountFormatter, FieldAccessor fieldAccessor) {
        // Uses the shared Kotlin empty list, so trustedInstallationSources is always empty.
        EmptyList trustedInstallationSources = EmptyList.INSTANCE;
        // A fresh default each time; its values are fixed, so equality with other configs still
        // holds.
        PendingExecutionsConfig pendingExecutionsConfig = new PendingExecutionsConfig();
        // joseVersion goes through StringBuilders.checkVersion before assignment, and the same
        // literal 2 is then stored.
        StringBuilders.checkVersion(2, "joseVersion");
        this.application = application;
        this.appBundle = appBundle;
        this.sollaLiaProvider = sollaLiaProvider;
        this.currencyAmountFormatter = currencyAmountFormatter;
        this.joseVersion = 2;
        // The FieldAccessor parameter fills the rootChecker slot, typed as NfcAvailability.
        this.rootChecker = fieldAccessor;
        this.trustedInstallationSources = trustedInstallationSources;
        this.pendingExecutionsConfig = pendingExecutionsConfig;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdkConfig)) return false;
        SdkConfig that = (SdkConfig) other;
        // application, appBundle and currencyAmountFormatter are never null-checked; hashCode
        // calls them directly, so they must be non-null.
        if (!Intrinsics.areEqual(this.application, that.application)) return false;
        if (!Intrinsics.areEqual(this.appBundle, that.appBundle)) return false;
        if (!Intrinsics.areEqual(this.sollaLiaProvider, that.sollaLiaProvider)) return false;
        if (!Intrinsics.areEqual(this.currencyAmountFormatter, that.currencyAmountFormatter)) return false;
        if (this.joseVersion != that.joseVersion) return false;
        if (!Intrinsics.areEqual(this.rootChecker, that.rootChecker)) return false;
        // The empty list compares equal to any other empty list, so this check passes for any two
        // configs from this constructor.
        if (!Intrinsics.areEqual(this.trustedInstallationSources, that.trustedInstallationSources)) return false;
        return Intrinsics.areEqual(this.pendingExecutionsConfig, that.pendingExecutionsConfig);
    }

    /**
     * The fold follows field order with a multiplier of 31. sollaLiaProvider and rootChecker
     * may be null, and each adds 0 in that case.
     */
    public final int hashCode() {
        int result = this.application.hashCode();
        result = result * 31 + this.appBundle.hashCode();
        result = result * 31 + (this.sollaLiaProvider == null ? 0 : this.sollaLiaProvider.hashCode());
        result = result * 31 + this.currencyAmountFormatter.hashCode();
        // The int version goes through IntHashes.ordinal rather than adding its raw value.
        result = result * 31 + IntHashes.ordinal(this.joseVersion);
        result = result * 31 + (this.rootChecker != null ? this.rootChecker.hashCode() : 0);
        result = result * 31 + this.trustedInstallationSources.hashCode();
        return result * 31 + this.pendingExecutionsConfig.hashCode();
    }

    public final String toString() {
        // joseVersion is printed through StringBuilders.formatVersion; the other fields use their
        // own toString.
        return "Config(application=" + this.application + ", appBundle=" + this.appBundle + ", sollaLiaProvider=" + this.sollaLiaProvider + ", currencyAmountFormatter=" + this.currencyAmountFormatter + ", joseVersion=" + StringBuilders.formatVersion(this.joseVersion) + ", rootChecker=" + this.rootChecker + ", trustedInstallationSources=" + this.trustedInstallationSources + ", pendingExecutionsConfig=" + this.pendingExecutionsConfig + ")";
    }
}
