package com.fensatia.sdk.internal;

/** Markers of the replies that a server queue reads. */
public final class ReplyMarkers {
    /** A message that was handled and leaves no reply to keep. */
    public static final Object NO_REPLY = new Object();

    private ReplyMarkers() {
    }
}
