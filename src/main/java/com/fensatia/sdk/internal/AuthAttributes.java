package com.fensatia.sdk.internal;

/** What an auth request shows: title, text, the certificate alias (footnote), buttons, text boxes, name/value pairs and multifactor options. */
public final class AuthAttributes {
    public String title;
    public String text;
    public String footnote;
    public HeaderEntry[] headers;
    public RequestRecord[] fields;
    public TextPair[] pairs;
    public MultifactorOptions multifactor;

    /** The int argument is ignored; every field starts null. */
    public AuthAttributes(int i) {
    }
}
