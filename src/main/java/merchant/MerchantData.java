/*
 * Holds one merchant's address parts as given, unchecked; MerchantSerializer.serialize reads every
 * field except name and skips null or blank parts.
 */
package merchant;

import com.albedor.tpmw.core.common.TpmwCountryCodeV2;

import java.util.List;

/** A merchant's postal address, as MerchantSerializer turns it into text (AppUtils.getAddress). */
public final class MerchantData {
    /**
     * An untyped list; serialize turns each non-null entry into text with toString, so entries
     * need not be strings.
     */
    public final List addressLines;
    public final TpmwCountryCodeV2 countryCode;
    public final String state;
    public final String city;
    public final String name;
    public final String postalCode;

    public MerchantData(List addressLines, TpmwCountryCodeV2 countryCode, String state, String city, String name, String postalCode) {
        this.addressLines = addressLines;
        this.countryCode = countryCode;
        this.state = state;
        this.city = city;
        this.name = name;
        this.postalCode = postalCode;
    }
}
