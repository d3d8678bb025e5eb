package locale;

import java.util.Locale;
import java.util.MissingResourceException;

/** ISO 3166 country codes: each lookup gives the alpha-2 code of a known country, or null. */
public final class RegionCode {

    private RegionCode() {
    }

    public static String findAlpha2(String code) {
        for (String country : Locale.getISOCountries()) {
            if (country.equals(code)) {
                return country;
            }
        }
        return null;
    }

    public static String findAlpha3(String code) {
        for (String country : Locale.getISOCountries()) {
            try {
                if (new Locale("", country).getISO3Country().equals(code)) {
                    return country;
                }
            } catch (MissingResourceException e) {
                // a country without an alpha-3 code
            }
        }
        return null;
    }
}
