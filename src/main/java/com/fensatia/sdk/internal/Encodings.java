package com.fensatia.sdk.internal;

import java.nio.charset.Charset;

/**
 * The charsets of the wire format: text is UTF-8.
 */
public final class Encodings {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final Charset defaultCharset = charset;

    private Encodings() {
    }
}
