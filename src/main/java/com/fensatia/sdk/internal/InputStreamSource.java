/*
 * Combines ThrowingSupplier and Asn1Element and adds one method returning an InputStream.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

public interface InputStreamSource extends ThrowingSupplier, Asn1Element {
    InputStream openStream();
}
