/*
 * Loads a new source word only when the buffer holds fewer bits than the next limb needs, then
 * emits the low 30 bits. The target needs room for ceil(bitCount / 30) limbs.
 */
package com.fensatia.sdk.internal;

public abstract class BitRepacker {

    // Repacks 32-bit source words into 30-bit target limbs, least significant bits first.
    public static void repackBits(int bitCount, int[] sourceData, int[] targetData) {
        int sourceIndex = 0;
        int targetIndex = 0;
        long bitBuffer = 0;
        int bufferedBits = 0;
        for (int remaining = bitCount; remaining > 0; remaining -= 30) {
            // Fewer than 30 bits are buffered before a load, so at most 61 after, which fits in a
            // long. For 64 bits, limbs take 30 and 30 bits, then the last 4 with no third load.
            if (bufferedBits < Math.min(30, remaining)) {
                bitBuffer |= ((long) sourceData[sourceIndex] & 4294967295L) << bufferedBits;
                bufferedBits += 32;
                sourceIndex++;
            }
            int nextTargetIndex = targetIndex + 1;
            targetData[targetIndex] = (int) bitBuffer & 1073741823;
            bitBuffer >>>= 30;
            bufferedBits -= 30;
            targetIndex = nextTargetIndex;
        }
    }

}
