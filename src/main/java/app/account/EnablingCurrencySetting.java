/*
 * CurrencySettingState for a setting that is being enabled, holding its currency code and
 * ValueRange. Like the Disabling state, it puts no editable flag into its hash or text.
 */
package app.account;

import com.albedor.tpmw.core.common.CurrencyCode;
import kotlin.jvm.internal.Intrinsics;

public final class EnablingCurrencySetting implements CurrencySettingState {

    public final CurrencyCode currencyCode;
    public final ValueRange range;

    public EnablingCurrencySetting(CurrencyCode currencyCode, ValueRange range) {
        this.currencyCode = currencyCode;
        this.range = range;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnablingCurrencySetting)) {
            return false;
        }
        EnablingCurrencySetting that = (EnablingCurrencySetting) other;
        // areEqual lets two null codes or ranges compare equal, but hashCode below needs both
        // fields to be non-null.
        if (!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, that.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 * code hash + range hash, so hashes 1 and 2 give 33.
        int i = this.currencyCode.hashCode() * 31;
        return this.range.hashCode() + i;
    }

    public final String toString() {
        return "Enabling(currencyCode=" + this.currencyCode + ", range=" + this.range + ")";
    }
}
