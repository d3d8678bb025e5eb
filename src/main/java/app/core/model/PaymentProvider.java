/*
 * Maps each payment provider constant to the string id it is known by; NONE maps to
 * "schemesProvisioning". The getter steps a shared counter before it returns.
 */
package app.core.model;

public enum PaymentProvider {
    GOOGLE_PAY("google"),
    SAMSUNG_PAY("samsung"),
    HUAWEI_PAY("huawei"),
    NONE("schemesProvisioning");

    // Counter mixed on each call; its parity decides a deliberate throw.
    public static int mixState = 17;
    public final String providerId;

    PaymentProvider(String str) {
        this.providerId = str;
    }

    public final String getProviderId() {
        int state = mixState;
        int i = state ^ 0x15;
        int i1 = (state & 0x15) << 1;
        // i2 equals state + 0x15 and i4 equals i2 + 0x13. From 17 this gives 38 and then 57, so
        // mixState becomes 57, which is odd, and the id is returned.
        int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
        int i3 = i2 & 0x13;
        int i4 = (~i3 & (i2 | 0x13)) - ~(i3 << 1) - 1;
        mixState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return providerId;
    }
}
