package com.google.firebase.messaging;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * Accessor in firebase-messaging's own package (not a stand-in): the app's copy of
 * FirebaseMessaging's token task (app.config2.SdkSupplier) reads the instance-id source and the
 * init executor, which FirebaseMessaging keeps in private fields. It reads those fields and does
 * nothing else.
 */
public final class MessagingFieldsAccess {
    private MessagingFieldsAccess() {
    }

    public static FirebaseInstanceIdInternal iid(FirebaseMessaging messaging) {
        return (FirebaseInstanceIdInternal) read(messaging, "iid");
    }

    public static Executor initExecutor(FirebaseMessaging messaging) {
        return (Executor) read(messaging, "initExecutor");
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
