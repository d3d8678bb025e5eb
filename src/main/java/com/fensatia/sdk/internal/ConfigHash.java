/*
 * Immutable triple of service id, hash type and hash value, with all three checked non-null at
 * construction and compared field by field in equals and hashCode. Every accessor and Object
 * method also advances the static guardCursor and guardIndex counters, which all instances share.
 * getHashValue, hashCode, toString and the type-mismatch branch of equals throw
 * NullPointerException when their computed counter has the parity they test. The same counter
 * decides whether equals on the same reference returns true or false.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHash implements Marker11 {
    public static int guardCursor;
    public static int guardIndex = 1;
    public final String serviceId;
    public final HashType hashType;
    public final String hashValue;

    public ConfigHash(HashType hashType, String serviceId, String hashValue) {
        // These Kotlin null checks throw on a null argument before any field is set.
        Intrinsics.checkNotNullParameter(serviceId, "");
        Intrinsics.checkNotNullParameter(hashType, "");
        Intrinsics.checkNotNullParameter(hashValue, "");
        this.serviceId = serviceId;
        this.hashType = hashType;
        this.hashValue = hashValue;
    }

    public final String getServiceId() {
        guardCursor = (guardIndex + 89) % 128;
        return this.serviceId;
    }

    public final HashType getHashType() {
        guardCursor = (guardIndex + 107) % 128;
        guardIndex = (guardCursor + 75) % 128;
        return this.hashType;
    }

    public final String getHashValue() {
        int cursor = guardCursor;
        int next = cursor + 115;
        guardIndex = next % 128;

        // Example: with guardCursor 0, next is 115, which is odd, so there is no throw and
        // guardIndex ends as 121.
        if (next % 2 == 0) {
            throw null;
        }
        cursor += 121;
        guardIndex = cursor % 128;
        return this.hashValue;
    }

    @Override
    public final boolean equals(Object other) {
        Object[] objs = new Object[]{this, other};
        System.identityHashCode(this);
        ConfigHash self = (ConfigHash) objs[0];
        Object candidate = objs[1];
        int index = guardIndex;
        guardCursor = (index + 91) % 128;
        Boolean result;

        // For the same reference the result is TRUE only when guardIndex + 51 is even. Starting
        // from 1, the sum is 52 and gives true. Starting from 0, the sum is 51 and gives false.
        if (self == candidate) {
            index += 51;
            guardCursor = index % 128;

            if (index % 2 != 0) {
                result = Boolean.FALSE;
            } else {
                result = Boolean.TRUE;
            }
        } else if (!(candidate instanceof ConfigHash)) {
            result = Boolean.FALSE;
        } else {
            ConfigHash that = (ConfigHash) candidate;

            if (!Intrinsics.areEqual(self.serviceId, that.serviceId)) {
                result = Boolean.FALSE;
            } else if (self.hashType != that.hashType) {
                int cursor = guardIndex + 87;
                guardCursor = cursor % 128;
                if (cursor % 2 != 0) {
                    throw null;
                }
                result = Boolean.FALSE;
            } else if (!Intrinsics.areEqual(self.hashValue, that.hashValue)) {
                result = Boolean.FALSE;
            } else {
                result = Boolean.TRUE;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        guardCursor = (guardIndex + 35) % 128;
        // Computes (serviceId * 31 + hashType) * 31 + hashValue before the parity check runs.
        int a = this.serviceId.hashCode() * 31;
        int b = (this.hashType.hashCode() + a) * 31;
        int c = this.hashValue.hashCode() + b;
        a = guardIndex + 71;
        guardCursor = a % 128;

        if (a % 2 != 0) {
            throw null;
        } else {
            return c;
        }
    }

    @Override
    public final String toString() {
        String text = (new StringBuilder()).append("ConfigHashImpl(serviceId=").append(this.serviceId).append(", hashType=").append(this.hashType).append(", hashValue=").append(this.hashValue).append(')').toString();
        int cursor = guardIndex + 119;
        guardCursor = cursor % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
        return text;
    }

    /** The hash value that a request checks (empty when there is nothing to check). */
    public final String key() {
        return hashValue;
    }
}
