package app.core.model;

import com.fensatia.sdk.internal.V1_2;

public final class AuthRequestData extends BaseRequestData {
    public static int guardValue;
    public static int guardIndex = 1;
    // The counters that TpcCardInfoMapper mixes while it fills a request (both stay even/odd as
    // its checks expect when they start at 0).
    public static int counterPrimary;
    public static int counterSecondary;

    public String title;
    public String subtitle;
    public String footer;
    public CalendarStyles extras;
    public String description;
    /** The card's scheme, its encrypted card data and its type, as the provisioning data gives them. */
    public String scheme;
    public String encryptedPayload;
    public String label;
    /** The card's last PAN digits, as the Google Pay card repository fills the request. */
    public String panSuffix;

    public final void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public final String getCardScheme() {
        return scheme;
    }

    /** The card's id, which the Samsung Pay bridge matches against the wallet's cards (subtitle). */
    public final void setCardId(String cardId) {
        this.subtitle = cardId;
    }

    /** The card's Samsung Pay token reference, which the bridge compares when adding (footer). */
    public final void setTokenReference(String tokenReference) {
        this.footer = tokenReference;
    }

    /**
     * The scheme under the names the wallet requests read it (ProvisioningClient's card requests,
     * PaymentRequestHandler's provisioning request, PushProvisionTask's token client and network):
     * with the encrypted card data and the authorization code it is what TpcCardInfoMapper fills.
     */
    public final String getToken() {
        return scheme;
    }

    public final String getUserId() {
        return scheme;
    }

    public final String getType() {
        return scheme;
    }

    /** The encrypted card data under the names the wallet requests read it. */
    public final String getCardNumber() {
        return encryptedPayload;
    }

    public final String getPassword() {
        return encryptedPayload;
    }

    public final void setEncryptedPayload(String encryptedPayload) {
        this.encryptedPayload = encryptedPayload;
    }

    public final String getTitle() {
        int j = guardIndex;
        // Reduces to guardIndex + 55, stored modulo 128 in guardValue.
        int m = ((j ^ 0x37 | j & 0x37) << 1) - ~-(~j & 0x37 | j & ~0x37) - 1;
        guardValue = m % 128;
        if (m % 2 != 0) {
            throw null;
        }
        return title;
    }

    public final String getFooter() {
        int a = guardValue;
        int l_2 = (a ^ 0x37 | a & 0x37) << 1;
        int o_2 = -(~a & 0x37 | a & ~0x37);
        // guardIndex becomes (guardValue + 55) % 128, and guardValue then becomes that plus 61,
        // modulo 128.
        int n = ((l_2 ^ o_2) + ((o_2 & l_2) << 1)) % 128;
        guardIndex = n;
        String footerVal = footer;
        int step = (n ^ 0x3d) + ((n & 0x3d) << 1);
        guardValue = step % 128;
        if (step % 2 != 0) {
            int trap = 80 / 0;
        }
        return footerVal;
    }

    public final String getSubtitle() {
        int i4 = guardValue;
        // Net effect: guardIndex = (guardValue + 77) % 128, then guardValue = (guardIndex + 57) %
        // 128. From 0 this gives 77, then 6.
        int i5 = ((i4 ^ 0x4d) + ((i4 & 0x4d) << 1)) % 128;
        guardIndex = i5;
        String subtitleVal = subtitle;
        int i6 = i5 & 0x39;
        int i7 = (i5 | 0x39) & ~i6;
        int i8 = i6 << 1;
        guardValue = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        return subtitleVal;
    }

    public final CalendarStyles getExtras() {
        int i7 = guardIndex;
        int i8 = V1_2.r((i7 ^ 0x45 | i7 & 0x45) << 1, ~-(~i7 & 0x45 | i7 & ~0x45), 1, 128);
        guardValue = i8;
        CalendarStyles extrasVal = extras;
        int i9 = i8 | 0x1b;
        guardIndex = ((i9 << 1) - (~(i8 & 0x1b) & i9)) % 128;
        return extrasVal;
    }
}
