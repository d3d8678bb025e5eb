/*
 * Wraps a ConnectionManager together with a kind code that decides what values() checks, and opens
 * sessions by service id. openStore returns the manager's session for the id directly, while
 * openService wraps the same session in a new ServiceDescriptor. The two-argument constructor
 * null-checks the manager, and the three-argument one stores it without a check.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class StoreAccessor implements BooleanCheck, StreamMarker, StoreMarker {

    public static int storeSlot;
    public static int storeSeed = 1;

    public static int serviceSlot;
    public static int serviceSeed = 1;

    public StoreAccessor(ConnectionManager cm, int kind) {
        this.kind = kind;

        // Both cases null-check and store the manager in the same way, so kind affects only
        // values().
        switch (kind) {
            case 4:
                Intrinsics.checkNotNull(
                        cm,
                        "");

                this.client = cm;
                break;
            default:
                Intrinsics.checkNotNull(
                        cm,
                        "");

                this.client = cm;
        }
    }

    /**
     * client is stored without a check, so a null manager fails only when a method uses it.
     */
    public StoreAccessor(ConnectionManager client, int kind, boolean ignoreState) {
        this.kind = kind;
        this.client = client;
    }

    public final ConnectionManager client;

    public final int kind;

    @Override
    public boolean values() {
        // Kind 0 is true only while state 4 is not reached and the pending token is non-empty. Kind 1
        // checks state 5 or 3 depending on counter parity. Any other kind checks state 2.
        switch (kind) {
            case 0: {
                storeSlot = (storeSeed + 43) % 128;
                ConnectionManager storeClient = this.client;

                // The pending token is read again on every call, and an empty token counts the
                // same as a missing one.
                String action = storeClient.pendingAction.getAction().getToken();
                boolean result = false;
                boolean withPending;
                if ((action != null) && !action.isEmpty()) {
                    storeSeed = (storeSlot + 65) % 128;
                    withPending = true;
                } else {
                    withPending = false;
                }

                // A true result needs both the manager in state 4 and a non-empty token, so state
                // 4 with token "" gives false.
                if (storeClient.hasState(4)) {
                    int check = storeSlot + 79;
                    storeSeed = check % 128;
                    if (check % 2 == 0) {
                        int trap = 69 / 0;
                        if (!withPending) {
                            return result;
                        }
                    } else if (!withPending) {
                        return result;
                    }
                    result = true;
                }
                return result;
            }
            case 1: {
                int service2 = serviceSeed + 123;
                serviceSlot = service2 % 128;
                int parity = service2 % 2;
                boolean in = this.client.hasState(parity != 0 ? 5 : 3);
                int service = serviceSlot + 43;
                serviceSeed = service % 128;
                if (service % 2 == 0) {
                    throw null;
                }
                return in;
            }
            default:
                return client.hasState(2);
        }
    }

    public OperationDispatcher openStore(String serviceId) {
        Intrinsics.checkNotNull(
                serviceId,
                "");

        // serviceId must be non-null, and the session is returned exactly as the manager's
        // getSession gives it.
        return client.getSession(serviceId);
    }

    public ServiceDescriptor openService(String serviceId) {

        Intrinsics.checkNotNull(serviceId, "");
        // A new descriptor is created on every call, even for the same id.
        ServiceDescriptor value = new ServiceDescriptor(client.getSession(serviceId));

        return value;
    }

}
