package com.fensatia.sdk.internal;

/** A create_csr message: its id, the key alias, the subject and the key attributes. */
public final class CsrRequest {
    public String id;
    public String alias;
    public String subject;
    public CsrAttributes attributes;

    public CsrRequest(int i) {
    }
}
