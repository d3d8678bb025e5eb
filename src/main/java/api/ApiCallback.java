package api;

import app.keys.KeyKind;

/**
 * Base of the raw key blobs: the kind of key and whether it is the public half.
 */
public abstract class ApiCallback {
    public final KeyKind type;
    public final boolean isPublic;

    protected ApiCallback(KeyKind type, boolean isPublic) {
        this.type = type;
        this.isPublic = isPublic;
    }
}
