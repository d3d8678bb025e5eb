/*
 * Holds fourteen listener collections, each built with argument 0 in the constructor and never
 * replaced, and exposes them through dispatch and a few getters. dispatch takes an argument array
 * plus three int keys; arithmetic on the keys picks a case that returns one collection or adds or
 * removes a callback on one. index and nextIndex are static counters that dispatch and the getters
 * advance modulo 128. They therefore stay within 0..127 and are shared by every instance.
 */
package com.fensatia.sdk.internal;

import app.callbacks5.DataCallback;
import app.callbacks5.SignatureCallback;
import app.callbacks5.StateCallback;
import app.listeners3.TransactionCallback;

public final class ServiceHub {
    public static int counterA;
    public static int counterB;
    public static int flowCounter;
    public static int flowIndex = 1;
    public static int index;
    public static int nextIndex;
    public final ConnectionListenerDispatcher cache;
    public final CompositeListener3 channel;
    public final DeferrableAuthListenerList codec;
    public final AppMultifactorListenerList transport;
    public final FingerprintListenerGroup worker;
    public final AppPinMultiListenerList router;
    public final ListenerBroadcaster registry;
    public final ListenerNotifier relay;
    public final CompositeListener2 gateway;
    public final PermissionListenerChain store;
    public final OtpListenerDispatcher sink;
    public final DataListenerDispatcher secondary;
    public final AuthListenerDispatcher primary;
    public final OfflineAppPinMultiListener session;

    static {
        ServiceHub.index = 1;
        ServiceHub.nextIndex = 0;
    }

    /**
     * Each hub creates its own collections here, so no collection is shared between hubs.
     */
    public ServiceHub() {
        super();
        this.primary = new AuthListenerDispatcher(0);
        this.secondary = new DataListenerDispatcher(0);
        this.cache = new ConnectionListenerDispatcher(0);
        this.router = new AppPinMultiListenerList(0);
        this.transport = new AppMultifactorListenerList(0);
        this.session = new OfflineAppPinMultiListener(0);
        this.codec = new DeferrableAuthListenerList(0);
        this.channel = new CompositeListener3(0);
        this.gateway = new CompositeListener2(0);
        this.store = new PermissionListenerChain(0);
        this.worker = new FingerprintListenerGroup(0);
        this.sink = new OtpListenerDispatcher(0);
        this.relay = new ListenerNotifier(0);
        this.registry = new ListenerBroadcaster(0);
    }

    // Selects a field read or a listener call from the three keys; args[0] is the hub, args[1] the callback.
    public static ItemCollection dispatch(final Object[] args, final int n, final int n2, final int n3) {
        // The bit terms reduce to masks such as ~n & n3 and n & ~n2, weighted by 904 or -1808,
        // plus -903 * n2 and 905 * n. Keys n 1, n2 0, n3 0 give 904 + 0 - 1808 + 905 = 1, the
        // store case. Keys 1, 1, 0 give 904 + 904 - 1808 + 2 = 2, which adds to channel.
        final int notN = ~n;
        final int notN3 = ~n3;
        final int notN2 = ~n2;
        final int nOrNotN3 = n | notN3;
        // result stays null in cases 2, 6, 7, 8 and the default. Only cases 1, 3, 4 and 5 return a
        // collection: store, gateway, relay and primary.
        ItemCollection result = null;
        switch ((~nOrNotN3 | (~(n2 | notN) | ~(n3 | notN2))) * 904
                + ((~(nOrNotN3 | n2) | ~(notN | notN2 | n3)) * 904 + ((~(notN | n3) | ~(notN3 | n2)) * -1808 + (n2 * -903 + n * 905)))) {
            case 1: {
                // Every case casts args[0] to ServiceHub, so a wrong type there fails with
                // ClassCastException before any work is done.
                final ServiceHub hub = (ServiceHub) args[0];
                final int counter = ServiceHub.nextIndex = (ServiceHub.index + 29) % 128;
                result = hub.store;
                ServiceHub.index = (counter + 9) % 128;
                break;
            }
            case 2: {
                final ServiceHub hub = (ServiceHub) args[0];
                // Adds the TransactionCallback from args[1] to channel.
                final TransactionCallback callback = (TransactionCallback) args[1];
                final int counter = ServiceHub.nextIndex + 1;
                ServiceHub.index = counter % 128;
                if (counter % 2 == 0) {
                    hub.channel.addListener(callback);
                    throw null;
                }
                hub.channel.addListener(callback);
                break;
            }
            case 3: {
                final ServiceHub hub = (ServiceHub) args[0];
                int current = ServiceHub.index;
                final int counter = current + 123;
                ServiceHub.nextIndex = counter % 128;
                if (counter % 2 != 0) {
                    final CompositeListener2 gateway = hub.gateway;
                    throw null;
                }
                result = hub.gateway;
                current += 93;
                ServiceHub.nextIndex = current % 128;
                break;
            }
            case 4: {
                final ServiceHub hub = (ServiceHub) args[0];
                final int current = ServiceHub.nextIndex;
                ServiceHub.index = (current + 43) % 128;
                final ListenerNotifier relay = hub.relay;
                final int counter = current + 123;
                ServiceHub.index = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                result = relay;
                break;
            }
            case 5: {
                final ServiceHub hub = (ServiceHub) args[0];
                final int current = ServiceHub.index;
                ServiceHub.nextIndex = (current + 37) % 128;
                result = hub.primary;
                final int counter = current + 73;
                ServiceHub.nextIndex = counter % 128;
                if (counter % 2 != 0) {
                    final int unused = 32 / 0;
                }
                break;
            }
            case 6: {
                final ServiceHub hub = (ServiceHub) args[0];
                // Removes a DataCallback from sink.
                final DataCallback callback = (DataCallback) args[1];
                ServiceHub.nextIndex = (ServiceHub.index + 123) % 128;
                hub.sink.removeListener(callback);
                final int counter = ServiceHub.nextIndex + 29;
                ServiceHub.index = counter % 128;
                if (counter % 2 == 0) {
                    final int unused = 99 / 0;
                }
                break;
            }
            case 7: {
                final ServiceHub hub = (ServiceHub) args[0];
                // Adds a SignatureCallback to worker, the same group getWorker returns.
                final SignatureCallback callback = (SignatureCallback) args[1];
                final int counter = ServiceHub.nextIndex + 83;
                ServiceHub.index = counter % 128;
                if (counter % 2 == 0) {
                    hub.worker.addListener(callback);
                    final int unused = 36 / 0;
                } else {
                    hub.worker.addListener(callback);
                }
                final int counter2 = ServiceHub.index + 27;
                ServiceHub.nextIndex = counter2 % 128;
                if (counter2 % 2 != 0) {
                    throw null;
                }
                break;
            }
            case 8: {
                final ServiceHub hub = (ServiceHub) args[0];
                // Removes a StateCallback from registry, the same collection getRegistry returns.
                final StateCallback callback = (StateCallback) args[1];
                ServiceHub.index = (ServiceHub.nextIndex + 63) % 128;
                hub.registry.removeListener(callback);
                ServiceHub.index = (ServiceHub.nextIndex + 83) % 128;
                break;
            }
            default: {
                // Any value outside 1 to 8 lands here, including 0 from all-zero keys, and removes
                // a TransactionCallback from channel.
                final ServiceHub hub = (ServiceHub) args[0];
                final TransactionCallback callback = (TransactionCallback) args[1];
                ServiceHub.index = (ServiceHub.nextIndex + 17) % 128;
                hub.channel.removeListener(callback);
                final int counter = ServiceHub.nextIndex + 69;
                ServiceHub.index = counter % 128;
                if (counter % 2 == 0) {
                    final int unused = 96 / 0;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Returns the registry set in the constructor after moving both counters on: index 5 makes
     * nextIndex 18 and then index 121.
     */
    public final ListenerBroadcaster getRegistry() {
        final int counter = ServiceHub.index + 13;
        int next = counter % 128;
        ServiceHub.nextIndex = next;
        if (counter % 2 != 0) {
            final int unused = 19 / 0;
        }
        next += 103;
        ServiceHub.index = next % 128;
        return this.registry;
    }

    /**
     * Follows the same pattern as getRegistry with steps 49 and 95: index 1 makes nextIndex 50 and
     * then index 145 % 128 = 17.
     */
    public final FingerprintListenerGroup getWorker() {
        final int counter = ServiceHub.index + 49;
        int next = counter % 128;
        ServiceHub.nextIndex = next;
        if (counter % 2 != 0) {
            throw null;
        }
        next += 95;
        ServiceHub.index = next % 128;
        return this.worker;
    }

    /** The fingerprint listeners: the worker set in the constructor. */
    public final FingerprintListenerGroup getListenerGroup() {
        return getWorker();
    }
}
