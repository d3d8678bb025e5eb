/*
 * Immutable holder for a SignedToken payload, a NotificationType model and a service id. It has
 * getters, equality and hashing over all three, and a toString that lists them. The constructor
 * rejects a null payload or model through Kotlin's checkNotNullParameter, while serviceId may be
 * null.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardSyncStoreEntry {
    public static int rotationIndex;
    public static int rotationCounter = 1;
    /**
     * Never null; equals compares it with Intrinsics.areEqual.
     */
    public final SignedToken payload;
    /**
     * Never null; equals compares it by reference with !=.
     */
    public final NotificationType model;
    /**
     * May be null; equals treats two nulls as equal.
     */
    public final String serviceId;

    public ForwardSyncStoreEntry(SignedToken payload2, NotificationType model2, String serviceId2) {
        Intrinsics.checkNotNullParameter(payload2, "");
        Intrinsics.checkNotNullParameter(model2, "");
        this.payload = payload2;
        this.model = model2;
        this.serviceId = serviceId2;
    }

    public final NotificationType getModel() {
        int i = rotationCounter + 45;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 44 / 0;
        }
        return this.model;
    }

    public final String getServiceId() {
        int i = rotationIndex + 51;
        rotationCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 15 / 0;
        }
        return this.serviceId;
    }

    public final SignedToken getPayload() {
        int i = (rotationCounter = (rotationIndex + 61) % 128) + 15;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = ForwardSyncStoreEntry.rotationCounter;
        int i = counter + 3;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardSyncStoreEntry)) {
            counter += 39;
            rotationIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return false;
        }
        ForwardSyncStoreEntry forwardSyncStoreEntry = (ForwardSyncStoreEntry) obj;
        SignedToken otherPayload = forwardSyncStoreEntry.payload;
        if (!Intrinsics.areEqual(this.payload, otherPayload)) {
            return false;
        }
        if (this.model != forwardSyncStoreEntry.model) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, forwardSyncStoreEntry.serviceId)) {
            rotationIndex = (ForwardSyncStoreEntry.rotationCounter + 7) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = rotationIndex + 97;
        rotationCounter = i % 128;
        int i1 = i % 2;
        String serviceId = this.serviceId;
        NotificationType model = this.model;
        int hashCode = this.payload.hashCode();
        int i2;
        if (i1 == 0) {
            hashCode -= 26;
            i2 = (model.hashCode() * hashCode << 80) % serviceId.hashCode();
        } else {
            int i3 = (model.hashCode() + hashCode * 31) * 31;
            i2 = (serviceId == null ? 0 : serviceId.hashCode()) + i3;
        }
        rotationIndex = (rotationCounter + 27) % 128;
        return i2;
    }

    @Override
    public final String toString() {
        Object[] args = {this};
        System.identityHashCode(this);
        ForwardSyncStoreEntry entry = (ForwardSyncStoreEntry) args[0];
        String s = new StringBuilder("ForwardSyncStoreEntry(payload=").append(entry.payload).append(", model=").append(entry.model)
                .append(", serviceId=").append(entry.serviceId).append(')').toString();
        int i = rotationIndex + 45;
        rotationCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }
}
