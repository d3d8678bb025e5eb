package com.fensatia.sdk.internal;

/** A service entry as stored for a service id: its name, issuer, registration token and pending payload. */
public final class IdentifiedRequest extends ServerEntry {
    public String id;
    public String registrationToken;
    public String payload;

    /** The int argument is ignored; every field starts null. */
    public IdentifiedRequest(int i) {
    }
}
