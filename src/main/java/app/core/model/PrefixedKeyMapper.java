/*
 * Builds names as prefix plus "_" plus key, and rejects any key that is empty or contains a code
 * point that is not a letter or digit. getPrefix also steps the shared counters.
 */
package app.core.model;

import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

import text.MessageFormatter;

public final class PrefixedKeyMapper implements PhoneMetadataFileNameProvider {
    // Counters mixed on each call; their parity decides a deliberate throw.
    public static int mixIndex;
    public static int mixState = 1;
    public String prefix;

    public PrefixedKeyMapper(String prefix) {
        // The underscore is added once here, so both getFor and getPrefix see it. A null prefix
        // throws NullPointerException.
        this.prefix = prefix.concat("_");
    }

    @Override
    public String getFor(Object key) {
        String key2 = key.toString();
        if (key2 != null && key2.length() != 0) {
            int length = key2.length();
            // The loop advances by code point, so a surrogate pair counts as one character. For
            // example, "a-1" throws at "-".
            for (int i = 0; i < length; i += Character.charCount(key2.codePointAt(i))) {
                if (!Character.isLetterOrDigit(key2.codePointAt(i))) {
                    throw new IllegalArgumentException(MessageFormatter.concat("Invalid key: ", key2));
                }
            }
            // The key is appended through its string form, so "42" with prefix "id_" gives
            // "id_42".
            return this.prefix + key;
        }
        throw new IllegalArgumentException(MessageFormatter.concat("Invalid key: ", key2));
    }

    public String getPrefix() {
        int index = mixIndex;
        // Both steps add constants. From mixIndex 0: i = 99, then i3 = 35 + 123 = 158, so mixIndex
        // becomes 30. Because 158 is even, the prefix is returned.
        int i = ((index ^ 0x63) + ((index & 0x63) << 1)) % 128;
        mixState = i;
        String str = this.prefix;
        int i1 = i & 0x3b;
        int i2 = -(-(i | 0x3b));
        int i3 = (i1 & i2) + (i1 | i2);
        mixIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public PrefixedKeyMapper() {}
}
