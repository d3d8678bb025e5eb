package com.google.firebase.messaging;

import java.io.IOException;

/**
 * Accessor in firebase-messaging's own package (not a stand-in): the app's copy of the messaging
 * token task (scheduling.DispatchTask, kind 22) fetches the token the blocking way, which
 * FirebaseMessaging only exposes package-privately (blockingGetToken). It forwards to that member
 * and does nothing else.
 */
public final class TokenAccess {
    private TokenAccess() {
    }

    public static String blockingGetToken(FirebaseMessaging messaging) throws IOException {
        return messaging.blockingGetToken();
    }
}
