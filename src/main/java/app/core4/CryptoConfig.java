/*
 * Value holder pairing an Android Context with a StringCipher and an NfcAvailability, with value
 * equality over all three.
 */
package app.core4;

import android.content.Context;

import app.crypto5.StringCipher;
import kotlin.jvm.internal.Intrinsics;
import app.network.monitor.NfcAvailability;

public final class CryptoConfig {
    public final Context context;
    public final StringCipher stringCryptoService;
    public final NfcAvailability rootChecker;

    public CryptoConfig(Context context, StringCipher stringCryptoService, NfcAvailability rootChecker) {
        // Only the cipher is checked, so context and rootChecker may be null; equals treats two
        // nulls as equal, and hashCode hashes a null field as 0.
        Intrinsics.checkNotNullParameter(stringCryptoService, "stringCryptoService");
        this.context = context;
        this.stringCryptoService = stringCryptoService;
        this.rootChecker = rootChecker;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CryptoConfig)) return false;
        CryptoConfig that = (CryptoConfig) other;
        if (!Intrinsics.areEqual(this.context, that.context)) return false;
        if (!Intrinsics.areEqual(this.stringCryptoService, that.stringCryptoService)) return false;
        return Intrinsics.areEqual(this.rootChecker, that.rootChecker);
    }

    public final int hashCode() {
        // Folds context, cipher and rootChecker with 31. With both nullable fields null and a
        // cipher hash of 5, the result is (0*31+5)*31+0 = 155.
        return (this.rootChecker == null ? 0 : this.rootChecker.hashCode()) + ((this.stringCryptoService.hashCode() + ((this.context == null ? 0 : this.context.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "Config(context=" + this.context + ", stringCryptoService=" + this.stringCryptoService + ", rootChecker=" + this.rootChecker + ")";
    }
}
