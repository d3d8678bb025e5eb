/*
 * Subclasses ReceiptParser, passing 0 to its constructor, and exposes Version 1.2 as VERSION.
 */
package com.fensatia.sdk.internal;

public final class BaseRequest2 extends ReceiptParser {

    public static final Version VERSION =
            new Version(
                    "1.2");

    public BaseRequest2() {
        super(0);
    }

}
