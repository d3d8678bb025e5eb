/*
 * Static helpers that convert between bytes and lowercase hexadecimal text, plus one that removes
 * every '.' from a string. toHex(byte[]) delegates to toHex(int, byte[]) with the full length, and
 * fromHex reverses the conversion, accepting letters of either case.
 */
package com.fensatia.sdk.internal;

public final class HexCodec2 {

    public static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f' };

    public static String toHex(int dlen, byte[] data) {
        if (data == null) {
            return null;
        }

        // dlen must not exceed data.length, or the indexing throws. Each byte becomes two digits,
        // high nibble first, so -1 (0xff) becomes "ff".
        StringBuffer sb = new StringBuffer(dlen * 2);

        for (int i = 0; i < dlen; i++) {
            // b is sign-extended, but the masks 0xf0 and 0xf keep only the low eight bits, so
            // negative bytes still map to valid digit indexes.
            int b = data[i];

            sb.append(HEX_DIGITS[((b & 0xf0) >>> 4)]);
            sb.append(HEX_DIGITS[(b & 0xf)]);
        }

        return sb.toString();
    }

    public static byte[] fromHex(String str) {
        if (str == null) {
            return null;
        }

        // odd-length input yields a zeroed array
        byte result[] = new byte[str.length() / 2];
        if (str.length() % 2 != 0) {
            return result;
        }

        int resPos = 0;
        String s = str;
        int nP = 0;
        // carries over between bytes when a character is not a hex digit
        int acc = 0;
        // Each byte comes from two characters: "7F" gives 7*16+15 = 127, and "a0" gives 160, which
        // is stored as 160-256 = -96.
        while (nP < result.length) {
            int k1 = (Character.toUpperCase(s.charAt(resPos++)));

            if ((k1 >= '0') && (k1 <= '9')) {
                acc = (k1 - '0') << 4;
            } else if ((k1 >= 'A') && (k1 <= 'F')) {
                acc = (k1 - 'A' + 10) << 4;
            }

            int k2 = (Character.toUpperCase(s.charAt(resPos++)));
            if ((k2 >= '0') && (k2 <= '9')) {
                acc += (k2 - '0');
            } else if ((k2 >= 'A') && (k2 <= 'F')) {
                acc += (k2 - 'A' + 10);
            }

            if (acc >= 128) {
                result[nP] = (byte) (acc - 256);
            } else {
                result[nP] = (byte) acc;
            }

            nP++;
        }
        return result;
    }

    /**
     * Joins the text between the dots, so "1.2.3" becomes "123"; a null s throws.
     */
    public static String stripDots(String s) {
        StringBuffer out = new StringBuffer();
        int start = 0;
        int end = -1;

        while (true) {
            end = s.indexOf(".", start);
            if (end < 0) {
                break;
            }
            out.append(s.substring(start, end));
            out.append("");
            start = end + 1;
        }
        out.append(s.substring(start));
        return out.toString();
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        return toHex(data.length, data);
    }
}
