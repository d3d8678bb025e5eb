/*
 * CurrencySettingState for a setting that is being disabled, holding its CurrencyAmount and
 * ValueRange. Unlike the Enabled and Disabled currency states, it puts no editable flag into its
 * hash or text.
 */
package app.account;

import com.albedor.tpmw.core.common.CurrencyAmount;
import kotlin.jvm.internal.Intrinsics;

public final class DisablingAmountSetting implements CurrencySettingState {

    public final CurrencyAmount currencyAmount;

    public final ValueRange range;

    public DisablingAmountSetting(CurrencyAmount currencyAmount, ValueRange range) {
        this.currencyAmount = currencyAmount;
        this.range = range;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisablingAmountSetting)) {
            return false;
        }
        DisablingAmountSetting that = (DisablingAmountSetting) other;
        // areEqual lets two null amounts or ranges compare equal, but hashCode below needs both
        // fields to be non-null.
        if (!Intrinsics.areEqual(this.currencyAmount, that.currencyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, that.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 * amount hash + range hash, so hashes 1 and 2 give 33.
        int i = this.currencyAmount.hashCode() * 31;
        return this.range.hashCode() + i;
    }

    public final String toString() {
        return "Disabling(currencyAmount=" + this.currencyAmount + ", range=" + this.range + ")";
    }
}
