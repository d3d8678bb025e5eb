package common;

import com.google.gson.internal.ObjectConstructor;

/**
 * Small lambdas that R8 merged into one class; kind picks the body. Kinds 28 and 29: the default
 * maps of app.settings3.TpmwSupport's copy of Gson's constructor lookup for a concurrent map (a
 * hash map) and a sorted map (a tree map). Kind 2: the event that the identity notifier
 * (IdentityBaseComponent) sends its observers once the identity sync has stored the identity.
 */
public final class KindHandler implements ObjectConstructor, app.event.EventAction {
    public final int kind;

    public KindHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 28 ? new java.util.concurrent.ConcurrentHashMap() : new java.util.TreeMap();
    }

    @Override
    public void dispatch(Object observer) {
        ((app.callbacks3.CallbackSource.Callback) observer).onEvent();
    }
}
