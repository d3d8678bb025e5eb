/*
 * Passes one onResult call to each SdkResultCallback in the inherited listener collection, and
 * logs when no listener has been registered.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.callbacks5.SdkResultCallback;
import app.session4.SettingsState;

public final class AppMultifactorListenerList extends AbstractFingerprintManager implements SdkResultCallback {

    public AppMultifactorListenerList() {
        super(0);
    }

    @Override
    public void onResult(final SettingsState settings, final HttpConnection authentication)
    {
        if (getListeners().isEmpty()) {
            SdkLogger.logEvent(5, "AppMultifactorListener not set");
        }
        // An empty collection still reaches this loop, which then calls nothing; a null entry is
        // logged and skipped, so later listeners still receive the result.
        for (final Iterator it = getListeners().iterator(); it.hasNext();)
        {
        	final SdkResultCallback listener = (SdkResultCallback) it.next();
        	if (listener != null) {
        		listener.onResult(settings, authentication);
        	} else {
        		SdkLogger.logEvent(5, "Null AppMultifactorListener in listeners");
        	}
        }
    }

    public AppMultifactorListenerList(int unused) {
        super(0);
    }
}
