/*
 * Static helpers around shared singletons. getSharedInstance lazily creates and returns the
 * HttpConnection kept in HttpConnection.instance. prepare and touchState only advance counters,
 * and createSession returns SingletonFlag.getInstance(). Every helper rewrites pathCounter,
 * pathToggle or both, each modulo 128.
 */
package com.fensatia.sdk.internal;

import session.SessionCheckable;

public final class SessionFactory implements SessionCheckable {
    public static int stateCounter;
    public static int stateIndex;
    public static int pathCounter;
    public static int pathToggle = 1;

    public SessionFactory() {}

    /**
     * Creates HttpConnection.instance with variant 5 only while it is still null, then
     * returns whatever instance is stored. Later calls return that same object.
     */
    public static HttpConnection getSharedInstance() {
        int step = (pathCounter + 113) % 128;
        pathToggle = step;
        int guard = HttpConnection.guardCounter + 5;
        int next = guard % 128;
        lookup: {
            if (guard % 2 != 0) {
                HttpConnection shared = HttpConnection.instance;
                int trap = 91 / 0;
                if (shared != null) {
                    break lookup;
                }
            } else if (HttpConnection.instance != null) {
                break lookup;
            }
            HttpConnection.instance = new HttpConnection(5);
        }
        // Read again after the block, so an instance found there and one just created leave by the
        // same path.
        HttpConnection shared = HttpConnection.instance;
        next += 51;
        HttpConnection.guardCounter = next % 128;
        step += 63;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return shared;
    }

    /** The name ConnectionManager uses for touchState. */
    public static void prepare() {
        touchState();
    }

    public static void touchState() {
        int step = pathToggle + 85;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Creates no object itself; the result is whatever SingletonFlag.getInstance() returns.
     */
    public final SingletonFlag createSession() {
        int step = pathCounter + 45;
        pathToggle = step % 128;
        if (step % 2 == 0) {
            SingletonFlag.getInstance();
            throw null;
        }
        return SingletonFlag.getInstance();
    }

    /**
     * The variant argument is ignored, and the class has no instance fields, so this matches the
     * no-arg constructor.
     */
    public SessionFactory(int variant) {}
}
