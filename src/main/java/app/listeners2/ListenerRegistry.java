/*
 * Keeps completion callbacks grouped by event type in a HashMap of sets; dispatch calls onComplete
 * on every callback in the set for the given type, in the set's unspecified order.
 */
package app.listeners2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.callback.Callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry implements Callbacks {
    public final HashMap<String, Set<CompletionCallback>> listenersByType = new HashMap<>();

    public final void dispatch(String type, String data) {
        Intrinsics.checkNotNullParameter(type, "type");

        Set<CompletionCallback> listeners = listenersByType.get(type);
        // An unknown type gets an empty set stored under it, so the loop never sees null and later
        // lookups of that type find the same set.
        if (listeners == null) {
            listeners = new HashSet<>();
            listenersByType.put(type, listeners);
        }

        for (CompletionCallback callback : listeners) {
            callback.onComplete();
        }
    }
}
