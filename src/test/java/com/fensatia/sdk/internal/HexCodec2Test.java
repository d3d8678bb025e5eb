/*
 * Checks that hex encoding writes each byte as two lowercase digits, including bytes above 0x7f,
 * and that decoding accepts uppercase digits.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexCodec2Test {

    @Test
    public void hexRoundTripKeepsHighBytes() {
        byte[] data = {0x0f, (byte) 0xa0, (byte) 0xff, 0x00};
        String hex = HexCodec2.toHex(data.length, data);
        assertEquals("0fa0ff00", hex);
        assertArrayEquals(data, HexCodec2.fromHex("0FA0FF00"));
    }
}
