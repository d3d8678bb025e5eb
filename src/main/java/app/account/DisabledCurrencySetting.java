/*
 * CurrencySettingState for a disabled setting that holds the currency code and the allowed
 * ValueRange. The editable flag is not a field; hashCode and toString always treat it as true.
 */
package app.account;

import com.albedor.tpmw.core.common.CurrencyCode;

public final class DisabledCurrencySetting implements CurrencySettingState {

    public final CurrencyCode currencyCode;
    public final ValueRange range;

    public DisabledCurrencySetting(CurrencyCode currencyCode, ValueRange range) {
        this.currencyCode = currencyCode;
        this.range = range;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledCurrencySetting)) {
            return false;
        }
        DisabledCurrencySetting that = (DisabledCurrencySetting) other;
        // Calls equals on the fields directly, so a null currencyCode throws here; a null range
        // throws one line later.
        if (!this.currencyCode.equals(that.currencyCode)) {
            return false;
        }
        if (!this.range.equals(that.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is (31 * code hash + range hash) * 31 + Boolean.hashCode(true), which adds 1231;
        // code hash 1 and range hash 2 give 33 * 31 + 1231 = 2254.
        int hashCode = this.currencyCode.hashCode() * 31;
        int hashCode2 = (this.range.hashCode() + hashCode) * 31;
        return Boolean.hashCode(true) + hashCode2;
    }

    public final String toString() {
        return "Disabled(currencyCode=" + this.currencyCode + ", range=" + this.range + ", isEditable=true)";
    }
}
