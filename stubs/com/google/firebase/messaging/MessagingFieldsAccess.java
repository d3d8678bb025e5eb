package com.google.firebase.messaging;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * Accessor in firebase-messaging's own package (not a stand-in): the app's copy of
 * FirebaseMessaging's token task (app.config2.SdkSupplier) reads the instance-id source and the
 * init executor, which FirebaseMessaging keeps in private fields; its copy of RequestDeduplicator's
 * clean-up step (app.config2.MultiplexedHandler) drops a finished request from the deduplicator's
 * private map, and its copy of EnhancedIntentService's task completion calls the service's private
 * finishTask. It reads those fields, calls that method and does nothing else.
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

    /** The pending token requests by authorized entity of a RequestDeduplicator (package-private). */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> getTokenRequests(Object deduplicator) {
        try {
            Field field = RequestDeduplicator.class.getDeclaredField("getTokenRequests");
            field.setAccessible(true);
            return (java.util.Map<String, Object>) field.get((RequestDeduplicator) deduplicator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the service's handling of one intent (EnhancedIntentService.finishTask, private). */
    public static void finishTask(EnhancedIntentService service, android.content.Intent intent) {
        try {
            java.lang.reflect.Method method = EnhancedIntentService.class.getDeclaredMethod("finishTask", android.content.Intent.class);
            method.setAccessible(true);
            method.invoke(service, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
