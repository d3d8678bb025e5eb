/*
 * Holds one provider entry: a name, a value, a PrefixedKeyMapper and an enabled flag. Each
 * accessor steps the shared setError and getResult counters, so a call's outcome depends on the
 * calls made before it.
 */
package app.core.model;

public final class ProviderConfig {
    // Counters mixed on each call; their parity decides a deliberate throw.
    public static int setError;
    public static int getResult = 1;
    // The counters ProvisioningClient steps while it filters the provider list.
    public static int rotationIndex;
    public static int rotationState;
    public String name;
    public String value;
    public PrefixedKeyMapper keyMapper;
    public boolean enabled;

    public final PrefixedKeyMapper getKeyMapper() {
        int errorState = setError;
        PrefixedKeyMapper prefixedKeyMapper = this.keyMapper;
        // This equals errorState + 0x5f. From 0 it gives 95, which is odd, so the mapper is
        // returned.
        int i = (errorState ^ 0x5f) + ((errorState & 0x5f) << 1);
        getResult = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return prefixedKeyMapper;
    }

    public final String getName() {
        // From the initial getResult of 1: 1 + 53 = 54, so setError becomes 54, which is even, and
        // the name is returned.
        int i = getResult + 53;
        setError = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return name;
    }

    public final String getValue() {
        int errorState = setError;
        int i = errorState & 0x11;
        int i1 = -(-(errorState ^ 0x11 | i));
        // i2 equals errorState + 0x11. With errorState 54: 16 + 55 = 71, which is odd, so this
        // check passes.
        int i2 = ((i | i1) << 1) - (i ^ i1);
        getResult = i2 % 128;
        int i3 = i2 % 2;
        String str = this.value;
        if (i3 == 0) {
            int i4 = 25 / 0;
        }
        int i4 = errorState & ~0x61 | ~errorState & 0x61;
        int i5 = (errorState & 0x61) << 1;
        // i6 equals errorState + 0x61. With 54: 87 + 64 = 151, so getResult becomes 23, and since
        // 151 is odd the value is returned.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        getResult = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 99 / 0;
        }
        return str;
    }

    public final void setEnabled(boolean enabled) {
        int errorState = setError;
        // This equals errorState + 0x3b, reduced mod 128.
        int i = ((errorState & 0x3b) + (errorState | 0x3b)) % 128;
        getResult = i;
        this.enabled = enabled;
        int i1 = i & 0x2b;
        int i2 = (i ^ 0x2b | i1) << 1;
        int i3 = -(~i1 & (i | 0x2b));
        setError = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
    }
}
