/*
 * Forwards each onResponse call, with the same connection and PIN result, to every
 * ChallengeResponseCallback held in the inherited item collection, in the order getItems returns
 * them. When the collection is empty it only logs a level-5 event. A callback that throws stops
 * delivery to the callbacks after it.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.callbacks5.ChallengeResponseCallback;
import auth.PinResult;

public final class OfflineAppPinMultiListener extends ItemCollection implements ChallengeResponseCallback {
    public static int cycleCounter;
    public static int cycleMirror = 1;

    public OfflineAppPinMultiListener() {
    }

    @Override
    public final void onResponse(
        HttpConnection connection, PinResult offlineAppPinResponse) {
        int k;

        if (getItems().isEmpty()) {
            SdkLogger.logEvent(5, "OfflineAppPinMultiListener not set");
            cycleCounter = (cycleMirror + 31) % 128;
        }
        // The unchecked cast assumes every stored item is a ChallengeResponseCallback; any other
        // item fails with ClassCastException inside the loop.
        for (ChallengeResponseCallback callback : (List<ChallengeResponseCallback>) getItems()) {
            callback.onResponse(connection, offlineAppPinResponse);
        }
        k = cycleCounter + 45;
        cycleMirror = k % 128;
        if (k % 2 == 0) {
            throw null;
        }
    }

    public OfflineAppPinMultiListener(int i) {
    }
}
