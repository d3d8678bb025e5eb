/*
 * Pairs a NamedBytesWriter with an AuthRequest; both are fixed at construction and exposed as
 * public final fields.
 */
package com.fensatia.sdk.internal;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class ByteSink implements Marker14 {

    public final NamedBytesWriter sink;
    public final app.session4.AuthRequest encoder;
    static {
      Charset charset = Charsets.UTF_8;
      if (47 % 2 == 0) {
        int trap = 24 / 0;
      }
    }

    public ByteSink(NamedBytesWriter sink, app.session4.AuthRequest encoder) {
        this.sink = sink;
        this.encoder = encoder;
    }
}
