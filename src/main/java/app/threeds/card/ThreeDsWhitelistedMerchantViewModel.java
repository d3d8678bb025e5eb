/*
 * Immutable pair of a merchant name and an already formatted date string, compared and hashed on
 * both fields.
 */
package app.threeds.card;

import TextUtils2.MessageFormatter;

public final class ThreeDsWhitelistedMerchantViewModel {
    public final String formattedDate;
    public final String name;

    public ThreeDsWhitelistedMerchantViewModel(String name, String formattedDate) {
        this.name = name;
        this.formattedDate = formattedDate;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThreeDsWhitelistedMerchantViewModel)) {
            return false;
        }
        ThreeDsWhitelistedMerchantViewModel threeDsWhitelistedMerchantViewModel = (ThreeDsWhitelistedMerchantViewModel) o;
        // Both fields are dereferenced on this side and compared with equals, so name and
        // formattedDate must be non-null.
        return this.name.equals(threeDsWhitelistedMerchantViewModel.name) && this.formattedDate.equals(threeDsWhitelistedMerchantViewModel.formattedDate);
    }

    public final int hashCode() {
        // The name hash is mixed as (h ^ 1000003) * 1000003 before the XOR with the date hash, so
        // swapping the two values generally gives a different hash.
        return this.formattedDate.hashCode() ^ ((this.name.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("ThreeDsWhitelistedMerchantViewModel{name=");
        s.append(this.name);
        s.append(", formattedDate=");
        return MessageFormatter.i(s, this.formattedDate, "}");
    }
}
