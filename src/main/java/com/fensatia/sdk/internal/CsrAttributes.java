package com.fensatia.sdk.internal;

/** The key attributes of a create_csr message. */
public final class CsrAttributes {
    public String signatureAlgorithm;
    public String algorithm;
    public int keySize;

    public CsrAttributes(int i) {
    }
}
