/*
 * ReceiptParser subclass built with argument 0, carrying the API version constant "1.2".
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

public final class ApiVersion extends ReceiptParser {

    @NonNull public static final Version VERSION = new Version("1.2");

    public ApiVersion() {
        super(0);
    }
}
