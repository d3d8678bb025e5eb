package com.fensatia.sdk.internal;

/** The auth request that an AuthTask sends: the id of the auth to fetch. */
public final class AuthRequest2 {
    public String authId;

    public AuthRequest2(int unused) {
    }
}
