/*
 * CurrencySettingState for an enabled setting that holds its CurrencyAmount and allowed
 * ValueRange. The editable flag is not a field; hashCode and toString always treat it as true.
 */
package app.account;

import com.albedor.tpmw.core.common.CurrencyAmount;

public final class EnabledAmountSetting implements CurrencySettingState {

    public final CurrencyAmount currencyAmount;
    public final ValueRange range;

    public EnabledAmountSetting(CurrencyAmount currencyAmount, ValueRange range) {
        this.currencyAmount = currencyAmount;
        this.range = range;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledAmountSetting)) {
            return false;
        }
        EnabledAmountSetting that = (EnabledAmountSetting) other;
        // Calls equals on the fields directly, so a null currencyAmount throws here; a null range
        // throws one line later.
        if (!this.currencyAmount.equals(that.currencyAmount)) {
            return false;
        }
        if (!this.range.equals(that.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.currencyAmount.hashCode() * 31;
        // Hash is (31 * amount hash + range hash) * 31 + 1231, where 1231 is
        // Boolean.hashCode(true); hashes 1 and 2 give 33 * 31 + 1231 = 2254.
        int hashCode2 = (this.range.hashCode() + hashCode) * 31;
        return Boolean.hashCode(true) + hashCode2;
    }

    public final String toString() {
        return "Enabled(currencyAmount=" + this.currencyAmount + ", range=" + this.range + ", isEditable=true)";
    }
}
