package com.google.firebase.datatransport;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.components.ComponentContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Accessor in firebase-datatransport's own package (not a stand-in): the app's copy of
 * TransportRegistrar's component factories (app.di.definitions.MultiPurposeHandler, variants 16,
 * 17 and the default) builds the transport factories through the registrar's factory lambdas,
 * which the served library keeps private. It forwards to them by reflection and does nothing
 * else.
 */
public final class TransportRegistrarAccess {
    private TransportRegistrarAccess() {
    }

    /** The factory of the new CCT backend (TransportBackend-qualified component). */
    public static TransportFactory createBackendTransportFactory(ComponentContainer container) {
        return call("lambda$getComponents$2", container);
    }

    /** The factory of the legacy CCT backend (LegacyTransportBackend-qualified component). */
    public static TransportFactory createLegacyTransportFactory(ComponentContainer container) {
        return call("lambda$getComponents$1", container);
    }

    /** The default TransportFactory component. */
    public static TransportFactory createTransportFactory(ComponentContainer container) {
        return call("lambda$getComponents$0", container);
    }

    private static TransportFactory call(String name, ComponentContainer container) {
        try {
            Method method = TransportRegistrar.class.getDeclaredMethod(name, ComponentContainer.class);
            method.setAccessible(true);
            return (TransportFactory) method.invoke(null, container);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
