package merchantdata;

import app.time2.Timestamp2;

/**
 * A merchant on a card's 3-D Secure whitelist and when it was last updated.
 */
public final class Merchant {
    public final String name;
    public final Timestamp2 timestamp;

    public Merchant(String name, Timestamp2 timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
