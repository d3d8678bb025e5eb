package com.fensatia.sdk.internal;

public final class CharPermuter {
    public int position;
    public int size;

    // Up to four characters whose key bit equals the given bit go first, the rest follow from index 4
    public static char[] permute(long key, char[] chars, int bit) {
        // Key bits are read from the lowest bit up. For example, key 0b0110, bit 1 and chars
        // "abcdef" give "bcefad". Four chars or fewer keep their order.
        int length = chars.length;
        char[] result = new char[length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            if ((key >>> index & 1L) == bit && front < 4) {
                result[front] = chars[index];
            } else {
                if (back < length) {
                    result[back] = chars[index];
                    back++;
                    continue;
                }
                result[front] = chars[index];
            }
            front++;
        }
        return result;
    }
}
