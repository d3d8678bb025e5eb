package com.google.firebase.messaging;

import android.content.Intent;

/**
 * Stand-in for firebase-messaging's internal wake-lock holder (not public in the served AAR): the
 * app's copy of its code releases the wake lock held for a handled intent here. The app acquires
 * no such wake lock, so there is nothing to release.
 */
public final class B_2 {
    private B_2() {
    }

    public static void b(Intent intent) {
    }
}
