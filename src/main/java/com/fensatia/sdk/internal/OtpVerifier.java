/*
 * Checks a service's stored OTP hash record and saves services under the OTP hash type. matches
 * first asks the validator's output whether the ConfigHash has changed, and only an unchanged hash
 * leads to the record from the validator's sink being examined. A missing record, a lookup error,
 * a non-final record whose leading long is 10 or more, or a final record whose six-month date from
 * sixMonthsFrom has passed all yield true. An empty service ID yields false.
 */
package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Credential gate that checks the stored OTP hash record of a service.
 */
public final class OtpVerifier implements CredentialGate {

    /**
     * Supplies three parts used by matches: the change check (output), the record lookup (sink)
     * and the UTC date helper (input).
     */
    public final FrameValidator cache;

    /**
     * Only store writes here, and matches never reads it.
     */
    public final Store2 store;

    public OtpVerifier(FrameValidator frameParser, Store2 Store2) {
        this.cache = frameParser;
        this.store = Store2;
    }

    @Override
    public final boolean matches(String serviceId, String encodedHash) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "");
        // An empty service ID returns false at once, without building a hash or touching the
        // cache.
        if (serviceId.length() != 0) {
            // A null encodedHash is passed on as an empty string rather than null.
            ConfigHash configHash = new ConfigHash(HashType.OTP, serviceId, encodedHash == null ? "" : encodedHash);
            FrameValidator securityHandler = this.cache;
            ObjectStore preloader = securityHandler.sink;
            int i = FrameValidator.nextIndex + 81;
            FrameValidator.index = i % 128;
            int i2 = i % 2;
            MessageDispatcher inMemoryStore = securityHandler.output;
            if (i2 != 0) {
                inMemoryStore.hasChanged(configHash);
                throw null;
            }
            // A changed hash skips every record check and falls through to return true at the end.
            boolean changed = inMemoryStore.hasChanged(configHash);
            int n = FrameValidator.index + 21;
            FrameValidator.nextIndex = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            if (!changed) {
                String string = configHash.getServiceId();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "");
                TransportState hash;
                try {
                    // A lookup error, or a record without payload, counts as passing and returns
                    // true immediately.
                    hash = preloader.findRecord(string);
                    if (!FrameValidator.hasPayload(hash)) {
                        return true;
                    }
                } catch (InternalException internalException) {
                    return true;
                }
                int n1 = FrameValidator.index + 97;
                FrameValidator.nextIndex = n1 % 128;
                try {
                    if (n1 % 2 == 0) {
                        FrameValidator.isNotFinal(hash);
                        throw null;
                    }
                    if (FrameValidator.isNotFinal(hash)) {
                        // The first eight bytes of the record's output are read as a big-endian
                        // long, which is ByteBuffer's default order; for example, bytes 00 00 00
                        // 00 00 00 00 0A give 10 and return true. An output shorter than eight
                        // bytes makes getLong throw BufferUnderflowException, which is not an
                        // InternalException.
                        if (ByteBuffer.wrap(hash.output).getLong() >= 10L) {
                            return true;
                        }
                        int n3 = FrameValidator.index + 89;
                        FrameValidator.nextIndex = n3 % 128;
                    }
                } catch (InternalException internalException) {
                    return true;
                }
                // The record is looked up a second time to settle the remaining case: not final,
                // or final with a leading long below 10.
                String string1 = configHash.getServiceId();
                UtcDateCalculator utcDateCalculator = securityHandler.input;
                int n2 = FrameValidator.index + 115;
                FrameValidator.nextIndex = n2 % 128;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string1, "");
                boolean bl;
                try {
                    TransportState record = preloader.findRecord(string1);
                    boolean present = FrameValidator.hasPayload(record);
                    if (n2 % 2 == 0) {
                        int i6 = 28 / 0;
                    }
                    // A missing payload, or an InternalException below, sets bl to true, so
                    // matches returns true.
                    if (!present) {
                        bl = true;
                    } else {
                        Object[] objectArray = new Object[]{record};
                        System.currentTimeMillis();
                        // A record that isFinal rejects makes matches return false.
                        if (!FrameValidator.isFinal(objectArray)) {
                            bl = false;
                        } else {
                            int n4 = UtcDateCalculator.indexA + 45;
                            UtcDateCalculator.indexB = n4 % 128;
                            Date date = UtcDateCalculator.utcCalendar().getTime();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "");
                            int n5 = UtcDateCalculator.indexA + 95;
                            UtcDateCalculator.indexB = n5 % 128;
                            // This is true only once the current UTC time is after the date that
                            // sixMonthsFrom derives from the record; before that, matches returns
                            // false.
                            bl = date.after(utcDateCalculator.sixMonthsFrom(record));
                            int n6 = FrameValidator.index + 123;
                            FrameValidator.nextIndex = n6 % 128;
                            if (n6 % 2 == 0) {
                                throw null;
                            }
                        }
                    }
                } catch (InternalException internalException) {
                    bl = true;
                }
                if (!bl) {
                    return false;
                }
            }
            // Reached when the hash has changed or when the record checks pass.
            return true;
        }
        return false;
    }

    @Override
    public final void store(String serviceId) {
        // Saves only the service ID under HashType.OTP; no hash value is passed to the store here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "");
        HashType otp = HashType.OTP;
        store.save(serviceId, otp);
        return;
    }
}
