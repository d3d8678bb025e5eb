/*
 * Mutable holder for a label, description, start and end times, header and parameter maps, content
 * type and payload; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public final class CardState {

    public String label;
    public String description;
    public long startTime;
    public long endTime;
    public Map headers;
    public String contentType;
    public SignatureAlgorithm payload;
    public Map parameters;

    public CardState() {}

    public CardState(int i) {}
}
