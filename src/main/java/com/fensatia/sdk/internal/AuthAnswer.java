package com.fensatia.sdk.internal;

/** An auth_answer message: the id of the auth the server answered. */
public final class AuthAnswer {
    public String authId;

    public AuthAnswer(int i) {
    }
}
