/*
 * Mutable holder for one connection's action code and ConnectionState event, starting at action 1
 * and SDK_READY. update replaces both values, reset returns only the action to 1, and getAction,
 * getEvent and their alias methods read them back. Each call also rewrites the static flow fields,
 * which are shared by all instances and carry no connection data.
 */
package com.fensatia.sdk.internal;

import session.ConnectionInfo;
import app.session4.ConnectionState;

public final class ConnectionContext implements ConnectionInfo {
    public static int flowCounter = 1;
    public static int flowIndex;
    public static int flowState;
    public static int flowSeed = 1;

    /**
     * Action codes 1, 2 and 3 are the ones toString labels; update accepts any int.
     */
    public int action = 1;
    public ConnectionState event = ConnectionState.SDK_READY;

    public final int getAction() {
        int seed = ConnectionContext.flowSeed;
        int action = this.action;
        int next = seed + 65;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
        return action;
    }

    /** The name StateListener uses for getAction. */
    public final int isAvailable() {
        return getAction();
    }

    public final void update(int action, ConnectionState event) {
        int state = ConnectionContext.flowState;
        this.action = action;
        this.event = event;
        int next = state + 29;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 53 / 0;
        }
    }

    public final void reset() {
        int state = flowState = (flowSeed + 61) % 128;
        // The event keeps its last value; only the action goes back to 1.
        this.action = 1;
        int next = state + 107;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final ConnectionState getEvent() {
        int state = flowState = (flowSeed + 35) % 128;
        ConnectionState event = this.event;
        flowSeed = (state + 29) % 128;
        return event;
    }

    @Override
    public final String toString() {
        // An action outside 1 to 3, such as 4, prints as the text null.
        String text = "ConnectionContext{action=" + (this.action == 1 ? "NO_ACTION" : this.action == 2 ? "CONNECTING" : this.action == 3 ? "DISCONNECTING" : "null") + ", event=" + this.event + '}';
        flowSeed = (flowState + 41) % 128;
        return text;
    }

    /** The names the connection manager uses for getEvent and getAction. */
    public final ConnectionState getState() {
        return getEvent();
    }

    public final int getTrigger() {
        return getAction();
    }
}
