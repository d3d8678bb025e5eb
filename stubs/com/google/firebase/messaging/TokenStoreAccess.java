package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Accessor in firebase-messaging's own package (not a stand-in): the app's copy of
 * FirebaseMessaging's token save step (app.dispatch.TaskRunner.then) writes the new token into the
 * messaging token store and reads the app, context and version that FirebaseMessaging keeps
 * private or package-private. It reads those members, encodes the token as the store does and
 * does nothing else.
 */
public final class TokenStoreAccess {
    private TokenStoreAccess() {
    }

    /** The shared token store (FirebaseMessaging.getStore, private). */
    public static Object store(FirebaseMessaging messaging) {
        try {
            Method method = FirebaseMessaging.class.getDeclaredMethod("getStore", Context.class);
            method.setAccessible(true);
            return method.invoke(null, messaging.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The preferences that a token store writes to. */
    public static SharedPreferences preferences(Object store) {
        return ((Store) store).store;
    }

    /** A stored token's value; store tokens are package-private. */
    public static String token(Object storeToken) {
        return ((Store.Token) storeToken).token;
    }

    /** The token as the store keeps it, with its app version and time. */
    public static String encode(long timestamp, String token, String appVersion) {
        return Store.Token.encode(token, appVersion, timestamp);
    }

    public static FirebaseApp app(FirebaseMessaging messaging) {
        return (FirebaseApp) read(messaging, "firebaseApp");
    }

    public static Context context(FirebaseMessaging messaging) {
        return messaging.getApplicationContext();
    }

    public static String appVersionCode(FirebaseMessaging messaging) {
        return ((Metadata) read(messaging, "metadata")).getAppVersionCode();
    }

    private static Object read(FirebaseMessaging messaging, String name) {
        try {
            Field field = FirebaseMessaging.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(messaging);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
