/*
 * Forwards PIN challenge outcomes to the ChallengeCallback entries in the inherited item
 * collection; notifyPin and notifyPinFailed are other names for the two callback methods and
 * simply delegate to them. Each call also reads and rewrites the static counters stateA and
 * stateB, which all instances share.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.callbacks5.ChallengeCallback;
import auth.PinResult;

public final class AppPinMultiListenerList extends ItemCollection implements ChallengeCallback {

    public AppPinMultiListenerList() {}

    @Override
    public void onChallengeResult(final HttpConnection hcc, final PinResult result)
    {
        // An empty collection is only logged, and the loop below then calls nothing.
        if (getItems().isEmpty()) {
	    	stateA = (stateB + 117) % 128;
            SdkLogger.logEvent(5, "AppPinMultiListener not set");
        }
    	stateA = (stateB + 59) % 128;
        // Entries are cast and called with no null check, so a null entry throws
        // NullPointerException here and later entries are not reached.
        for ( final Iterator it = getItems().iterator(); it.hasNext();)
        {
    		stateA = (stateB + 83) % 128;
            ((ChallengeCallback) it.next()).onChallengeResult(hcc, result);
        }
    }

    @Override
    public void onChallengeFailed(HttpConnection connection, MessageDispatcher dispatcher) {
        if (getItems().isEmpty()) {
	    	stateA = (stateB + 125) % 128;
            SdkLogger.logEvent(5, "AppPinMultiListener not set");
        }
    	stateB = (stateA + 5) % 128;
        for (final Iterator it = getItems().iterator(); it.hasNext();) {
        	final int check = stateA + 13;
        	stateB = check % 128;
        	if (check % 2 == 0) {
        		((ChallengeCallback) it.next()).onChallengeFailed(connection, dispatcher);
        		throw new NullPointerException();
			}
			((ChallengeCallback) it.next()).onChallengeFailed(connection, dispatcher);
			stateA = (stateB + 81) % 128;
        }
    	final int check = stateB + 109;
    	stateA = check % 128;
    	if (check % 2 != 0) {
    		throw new NullPointerException();
    	}
    }

    public AppPinMultiListenerList(int unused) {}

    /** The name DispatchTask uses for onChallengeResult. */
    public final void notifyPin(HttpConnection connection, PinResult result) {
        // This is plain delegation, so the empty-collection logging and counter updates of
        // onChallengeResult also apply here.
        onChallengeResult(connection, result);
    }

    /** The name DispatchTask uses for onChallengeFailed. */
    public final void notifyPinFailed(HttpConnection connection, MessageDispatcher failure) {
        onChallengeFailed(connection, failure);
    }

    // counters for the integrity checks above
	public static int stateA = 0;
	public static int stateB = 1;
}
