package merchant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns a merchant address into display text, one part a line: the address lines, postal code and
 * city, state, and the country's name in the device language. Blank parts are left out.
 */
public final class MerchantSerializer {
    public static final Logger logger = LoggerFactory.getLogger("MerchantSerializer");

    private MerchantSerializer() {
    }

    public static String serialize(MerchantData data) {
        List<String> lines = new ArrayList<>();
        if (data.addressLines != null) {
            for (Object line : data.addressLines) {
                add(lines, line == null ? null : line.toString());
            }
        }
        String postalCode = data.postalCode == null ? "" : data.postalCode.trim();
        String city = data.city == null ? "" : data.city.trim();
        add(lines, (postalCode + " " + city).trim());
        add(lines, data.state);
        if (data.countryCode != null) {
            String code = data.countryCode.getValue();
            String country = new Locale("", code).getDisplayCountry();
            add(lines, country.isEmpty() ? code : country);
        }
        return String.join("\n", lines);
    }

    private static void add(List<String> lines, String part) {
        if (part != null && !part.trim().isEmpty()) {
            lines.add(part.trim());
        }
    }
}
