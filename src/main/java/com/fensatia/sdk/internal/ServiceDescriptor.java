/*
 * Wraps a single OperationDispatcher and answers identity queries by delegating to it. getLabel
 * fetches the service id through OperationDispatcher.invoke using a fixed pair of selector
 * numbers, and hashCode, equals and toString reuse that same id call. getName returns the engine's
 * endpoint and isRegistered returns its readiness, each after logging an SdkLogger event.
 */
package com.fensatia.sdk.internal;

import app.session4.Labeled;
import callbacks.OtpAnswerCallback;
import callbacks.TransactionDataCallback;

// Exposes a registered service's id, name and registration state.
public final class ServiceDescriptor implements Labeled {

    /**
     * Shared call counters; every update takes the result % 128.
     */
    public static int descriptorSlot;
    public static int descriptorSeed = 1;
    /** The app's callers' names for the descriptor's flow counters. */
    public static int b;
    public static int c = 1;

    /**
     * engine is not null-checked, and every method dereferences it.
     */
    public ServiceDescriptor(OperationDispatcher engine) {
        this.engine = engine;
    }

    public final OperationDispatcher engine;

    @Override
    public final String getLabel() {
        descriptorSlot = (descriptorSeed + 121) % 128;
        SdkLogger.logEvent(3, "getServiceId");
        Object[] args = new Object[1];
        // invoke receives the argument array, two fixed selector numbers and the engine's identity
        // hash; the class uses this same pair everywhere it needs the service id.
        String result = (String) OperationDispatcher.invoke(args, 361700682, -361700675,
                System.identityHashCode(args[0] = this.engine));
        int seedCheck = descriptorSlot + 113;
        descriptorSeed = seedCheck % 128;
        if (seedCheck % 2 == 0) {
            throw null;
        }

        return result;
    }

    public final String getName() {
        descriptorSlot = (descriptorSeed + 3) % 128;

        SdkLogger.logEvent(3, "getName");
        // getName returns the endpoint rather than the id, and toString falls back from the
        // endpoint to the id.
        String endpoint = this.engine.getEndpoint();
        int descriptorAdd = descriptorSeed + 69;
        descriptorSlot = descriptorAdd % 128;
        if (descriptorAdd % 2 != 0) {
            throw null;
        }

        return endpoint;
    }

    public final boolean isRegistered() {
        int descriptorSlotAdd = descriptorSlot + 97;
        descriptorSeed = descriptorSlotAdd % 128;
        int parity = descriptorSlotAdd % 2;
        OperationDispatcher engine = this.engine;

        SdkLogger.logEvent(parity == 0 ? 4 : 3, "isRegistered");
        // Readiness is read from engine.isReady on every call and is never cached.
        return engine.isReady();
    }

    /** The name ConnectionManager.sendAuth uses for isRegistered. */
    public final boolean isActive() {
        return isRegistered();
    }

    @Override
    public final int hashCode() {
        int seedM2 = descriptorSlot + 57;
        descriptorSeed = seedM2 % 128;
        int parity = seedM2 % 2;
        OperationDispatcher engine = this.engine;

        // Built from the hash of the same service id that getLabel returns.
        return parity == 0
                ? ((String) OperationDispatcher.invoke(new Object[]{engine}, 361700682, -361700675,
                        System.identityHashCode(engine))).hashCode() * 7924
                : ((String) OperationDispatcher.invoke(new Object[]{engine}, 361700682, -361700675,
                        System.identityHashCode(engine))).hashCode() + 527;
    }

    @Override
    public final boolean equals(Object obj) {
        Object[] invokeArgs = {
                this,
                obj
        };
        int objHash = System.identityHashCode(this);
        // selector depends only on this object's identity hash, so the branch taken can differ
        // from one instance to another.
        int selector = (~(objHash | 0xbf02b6fa) | (~(0xbf02b6f7 | objHash) | 0x40fd4900)) * 623
                + ((~objHash | 0xbf02b6f2) * -623 + (~(0xbf02b6ff | objHash) * 623 - 1355378704));
        int logLevel = 3;
        Boolean result = null;

        if (selector != 1) {
            if (selector != 2) {
                ServiceDescriptor descriptor = (ServiceDescriptor) invokeArgs[0];
                OtpAnswerCallback callback = (OtpAnswerCallback) invokeArgs[1];
                descriptorSlot = (descriptorSeed + 89) % 128;
                SdkLogger.logEvent(3, "getOtp");
                // In this branch obj is treated as an OtpAnswerCallback, and a null value is
                // rejected with a NullPointerException carrying a formatted message.
                if (callback == null) {
                    throw new NullPointerException(SdkLogger.format("OtpAnswerCallback not set"));
                }
                Object[] otpArgs = new Object[2];
                OperationDispatcher target = (OperationDispatcher) (otpArgs[0] = descriptor.engine);
                otpArgs[1] = callback;
                // The engine and the callback are passed to invoke with a second selector pair.
                OperationDispatcher.invoke(otpArgs, 1010648627, -1010648623, System.identityHashCode(target));
                descriptorSlot = (descriptorSeed + 7) % 128;
            } else {
                ServiceDescriptor self = (ServiceDescriptor) invokeArgs[0];
                Object peer = invokeArgs[1];
                int check = (descriptorSeed + 31) % 128;
                descriptorSlot = check;
                // Identical references are equal, and a peer that is not a ServiceDescriptor is
                // not. Otherwise the two engines' service ids are compared with String.equals.
                if (self != peer) {
                    if (peer instanceof ServiceDescriptor) {
                        check += 41;
                        descriptorSeed = check % 128;
                        int parity = check % 2;
                        OperationDispatcher peerEngine = ((ServiceDescriptor) peer).engine;
                        if (parity == 0) {
                            String peerId = (String) OperationDispatcher.invoke(new Object[]{peerEngine}, 361700682,
                                    -361700675, System.identityHashCode(peerEngine));
                            Object[] idArgs = new Object[1];
                            peerId.equals((String) OperationDispatcher.invoke(idArgs, 361700682, -361700675,
                                    System.identityHashCode(idArgs[0] = self.engine)));
                            throw null;
                        }
                        String peerId = (String) OperationDispatcher.invoke(new Object[]{peerEngine}, 361700682,
                                -361700675, System.identityHashCode(peerEngine));
                        Object[] idArgs = new Object[1];
                        if (peerId.equals((String) OperationDispatcher.invoke(idArgs, 361700682, -361700675,
                                System.identityHashCode(idArgs[0] = self.engine)))) {
                            result = Boolean.TRUE;
                        } else {
                            result = Boolean.FALSE;
                        }
                    } else {
                        result = Boolean.FALSE;
                    }
                } else {
                    result = Boolean.TRUE;
                }
            }
        } else {
            ServiceDescriptor descriptor = (ServiceDescriptor) invokeArgs[0];
            TransactionData data = (TransactionData) invokeArgs[1];
            TransactionDataCallback callback = (TransactionDataCallback) invokeArgs[2];
            int check = descriptorSlot + 121;
            descriptorSeed = check % 128;
            SdkLogger.logEvent(check % 2 == 0 ? 4 : logLevel, "tData");
            descriptor.engine.sendTransactionData(data, callback);
            descriptorSeed = (descriptorSlot + 13) % 128;
        }

        return result;
    }

    @Override
    public final String toString() {
        descriptorSeed = (descriptorSlot + 125) % 128;
        OperationDispatcher engine = this.engine;

        // If the endpoint is empty, toString falls back to the service id.
        if (StringUtils.isEmpty(engine.getEndpoint())) {
            int check = descriptorSlot + 79;
            descriptorSeed = check % 128;
            String id;
            if (check % 2 == 0) {
                id = (String) OperationDispatcher.invoke(new Object[]{engine}, 361700682, -361700675,
                        System.identityHashCode(engine));
                int trap = 87 / 0;
            } else {
                id = (String) OperationDispatcher.invoke(new Object[]{engine}, 361700682, -361700675,
                        System.identityHashCode(engine));
            }
            return id;
        }

        return engine.getEndpoint();
    }
}
