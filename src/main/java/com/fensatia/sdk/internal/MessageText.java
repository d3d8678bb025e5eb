/*
 * Adds a text field to AbstractBase; constructors pass 0 upward.
 */
package com.fensatia.sdk.internal;

public final class MessageText extends AbstractBase {
    public String text;

    public MessageText() {
        super(0);
    }

    public MessageText(int i) {
        super(0);
    }
}
