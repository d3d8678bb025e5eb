/*
 * An SdkException subtype with two constructors: one passes 0 to the superclass, the other passes
 * a message.
 */
package com.fensatia.sdk.internal;

public final class TextBuffer extends SdkException {

    public TextBuffer() {
        super(0);
    }

    public TextBuffer(String msg) {
        super(msg);
    }

}
