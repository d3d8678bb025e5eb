/*
 * Converts distinguished-name attribute values between their string form and encoded values, and
 * compares two names entry by entry. decodeValue is the string entry point. A value that starts
 * with '#' is read as hex bytes and parsed as an encoded element. Any other value goes to
 * encodeUtf8, which turns the text into UTF-8 bytes and wraps them. namesMatch works on copies of
 * both names' attribute arrays and pairs each entry of the first name with one unused equal entry
 * of the second. The class keeps no state of its own.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import codec.CodecException;

public abstract class AbstractNameValueCodec implements EmptyMarker2 {
    public AbstractNameValueCodec() {
    }

    /**
     * Walks the UTF-16 chars once, writes one to four bytes per code point into an in-memory
     * stream, then wraps the finished array; the oid argument is not read here. A char outside the
     * surrogate range takes the 1-, 2- or 3-byte branch, and a surrogate pair is first combined
     * into one supplementary code point.
     */
    public ValueSource encodeUtf8(ObjectIdentifier oid, String value) {
        int flag = AsciiUtil.flag;
        char[] string = value.toCharArray();
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            // The encoding writes to a stream, which may throw this checked exception.
            if (false) {
                throw (IOException) null;
            }
            for (int pos = 0; pos < string.length; pos++) {
                char c = string[pos];
                if (c < 128) {
                    bOut.write(c);
                } else if (c < 2048) {
                    bOut.write((c >> 6) | 192);
                    bOut.write((c & '?') | 128);
                } else {
                    char high = string[pos];
                    // Chars 55296 to 57343 form the surrogate range. A pair uses up the next char
                    // as well, so pos is moved onto it here and the loop's own increment then
                    // steps past the pair.
                    if (high >= 55296 && high <= 57343) {
                        pos++;
                        // A surrogate that is the last char has no partner, so encoding stops with
                        // an exception.
                        if (pos >= string.length) {
                            throw new IllegalStateException("invalid UTF-16 codepoint");
                        }
                        char low = string[pos];
                        // A char above 56319 is a low surrogate, which cannot open a pair, so it
                        // is rejected.
                        if (high > 56319) {
                            throw new IllegalStateException("invalid UTF-16 codepoint");
                        }
                        // Rebuilds the code point from ten bits of each half. Example: 55357 and
                        // 56832 give ((61 << 10) | 512) + 65536 = 128512, which is written as the
                        // bytes 240, 159, 152, 128.
                        int codePoint = (((high & 1023) << 10) | (low & 1023)) + 65536;
                        bOut.write((codePoint >> 18) | 240);
                        bOut.write(((codePoint >> 12) & 63) | 128);
                        bOut.write(((codePoint >> 6) & 63) | 128);
                        bOut.write((codePoint & 63) | 128);
                    } else {
                        // This is the three-byte form for the rest of the Basic Multilingual
                        // Plane; '\f' is 12, so the first byte carries the top four bits.
                        bOut.write((c >> '\f') | 224);
                        bOut.write(((c >> 6) & 63) | 128);
                        bOut.write((c & '?') | 128);
                    }
                }
            }
            byte[] bytes = bOut.toByteArray();
            return new BytesValue(bytes);
        } catch (IOException e) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }
    }

    /**
     * A leading backslash is removed once, so a value written as \#41 is encoded as the three
     * chars #41 rather than as one hex byte. Every other string, including an empty one, is
     * encoded as UTF-8.
     */
    public final ValueSource decodeValue(ObjectIdentifier oid, String value) {
        if (value.length() != 0 && value.charAt(0) == '#') {
            try {
                // Each byte takes two hex digits after the '#', and an odd final digit is dropped.
                // Example: "#0401ff" has length 7, so (7 - 1) / 2 = 3 bytes: 4, 1 and 255.
                int length = (value.length() - 1) / 2;
                byte[] bytes = new byte[length];
                int index = 0;
                int pos = 1;
                while (index != bytes.length) {
                    int next = pos + 1;
                    char ch1 = value.charAt(pos);
                    pos = next + 1;
                    char ch2 = value.charAt(next);
                    // The first char gives the high nibble and the second gives the low nibble.
                    bytes[index] = (byte) ((NameHelper.hexValue(ch1) << 4) | NameHelper.hexValue(ch2));
                    index++;
                }
                return Element.fromBytes(bytes);
            } catch (IOException e) {
                throw new CodecException("can't recode value for oid " + oid.oid, 3);
            }
        }
        if (value.length() != 0 && value.charAt(0) == '\\') {
            value = value.substring(1);
        }
        return encodeUtf8(oid, value);
    }

    /**
     * Names match when both have the same number of entries and each entry of nameA pairs with a
     * distinct entry of nameB that NameHelper.sameValue accepts. Entries are searched regardless
     * of position, so a duplicate must occur as often on both sides.
     */
    public final boolean namesMatch(AttributeTypeSet nameA, AttributeTypeSet nameB) {
        // Matched entries of rdnsB are set to null below, so both arrays are copied to leave the
        // callers' names unchanged.
        PayloadReader[] rdnsA = nameA.attributes.clone();
        PayloadReader[] rdnsB = nameB.attributes.clone();
        if (rdnsA.length != rdnsB.length) {
            return false;
        }
        // when the first attribute types differ, candidates are searched from the end
        boolean reverse = false;
        ValueSource[] firstItemsA = rdnsA[0].root.items;
        TaggedPair a0Conv = firstItemsA.length == 0 ? null : TaggedPair.fromObject(firstItemsA[0]);
        if (a0Conv != null) {
            ValueSource[] firstItemsB = rdnsB[0].root.items;
            TaggedPair a0Conv2 = firstItemsB.length == 0 ? null : TaggedPair.fromObject(firstItemsB[0]);
            if (a0Conv2 != null) {
                ValueSource[] itemsA = rdnsA[0].root.items;
                ObjectIdentifier oidA = (itemsA.length == 0 ? null : TaggedPair.fromObject(itemsA[0])).algorithm;
                ValueSource[] itemsB = rdnsB[0].root.items;
                ObjectIdentifier oidB = (itemsB.length == 0 ? null : TaggedPair.fromObject(itemsB[0])).algorithm;
                // The first entries' attribute types are compared by reference and then with
                // matches. If they differ, the search for partners starts at the end of B.
                // Example: A = [cn, o] and B = [o, cn] gives reverse = true, so A's cn is found at
                // B's last slot on the first probe.
                reverse = oidA != oidB && !oidA.matches(oidB);
            }
        }
        for (int index = 0; index != rdnsA.length; index++) {
            PayloadReader rdnA = rdnsA[index];
            if (reverse) {
                int pos = rdnsB.length - 1;
                while (true) {
                    // No unused equal entry is left for rdnA, so the names differ.
                    if (pos < 0) {
                        return false;
                    }
                    PayloadReader rdnB = rdnsB[pos];
                    if (rdnB != null && NameHelper.sameValue(rdnA, rdnB)) {
                        // Using up the match stops one entry of B from pairing with two entries of
                        // A.
                        rdnsB[pos] = null;
                        break;
                    }
                    pos--;
                }
            } else {
                int pos = 0;
                while (true) {
                    if (pos == rdnsB.length) {
                        return false;
                    }
                    PayloadReader rdnB = rdnsB[pos];
                    if (rdnB != null && NameHelper.sameValue(rdnA, rdnB)) {
                        rdnsB[pos] = null;
                        break;
                    }
                    pos++;
                }
            }
        }
        // Every entry of A found its own partner and the lengths are equal, so every entry of B
        // was used as well.
        return true;
    }

    public AbstractNameValueCodec(int i) {
    }
}
