/*
 * Replaces the last two encoding symbols with '-' and '_', sets '.' as padding, then rebuilds
 * decoding to match.
 */
package com.fensatia.sdk.internal;

public final class UrlSafeBase64Alphabet extends Base64Encoder {
    public UrlSafeBase64Alphabet() {
        this.encodingTable[this.encodingTable.length - 2] = (byte) 45;
        this.encodingTable[this.encodingTable.length - 1] = (byte) 95;
        this.padding = (byte) 46;
        initDecodingTable();
    }
}
