/*
 * Runs one of two jobs, chosen by the kind its constructor fixed. Kind 0 walks the
 * NotificationType values not in an excluded list, loads each one's SignedTokens from the
 * binding's NotificationStore, picks a Deadline per token from the type, and sends a SYNC_WAITING
 * SyncMessage through the MessageRouter for a type once one of its tokens is due. Kind 1 logs
 * onRegister and, if the ConnectionManager's session provider has a registry, notifies it with a
 * ServiceDescriptor wrapping the OperationDispatcher.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Preconditions;
import kotlin.collections.CollectionsKt;

public final class SyncRequestTask extends AsyncStep {
    public static int registerState;
    public static int registerSeed = 1;
    public static int flowState;
    public static int flowSeed = 1;
    /**
     * 0 for the MessageRouter constructor, 1 for the ConnectionManager one; step casts source and
     * receiver by this value, so the three fields are only valid as set together.
     */
    public final int kind;
    public final Object receiver;
    public final Object source;

    public SyncRequestTask(MessageRouter receiver, DeviceBinding source) {
        super(0);
        this.kind = 0;
        // Only the router is null-checked; a null binding fails later in step when its payload is
        // read.
        Preconditions.checkNotNull(receiver, "");
        this.receiver = receiver;
        this.source = source;
    }

    public SyncRequestTask(ConnectionManager source, OperationDispatcher receiver) {
        super(0);
        this.kind = 1;
        // Neither argument is checked; a null source throws NullPointerException in step when
        // sessionProvider is read.
        this.source = source;
        this.receiver = receiver;
    }

    public static SyncMessage buildSyncRequest(NotificationType type) {
        flowState = (flowSeed + 7) % 128;
        // The message carries the given type and the SYNC_WAITING message type; a new builder is
        // used per call.
        TaskProcessor builder = SyncMessage.newBuilder();
        builder.applyConfig(type);
        builder.handleEvent(SyncMessageType.SYNC_WAITING);
        SyncMessage message = (SyncMessage) builder.build();
        flowState = (flowSeed + 75) % 128;
        return message;
    }

    @Override
    public final void step() {
        switch (this.kind) {
            case 0:
                {
                    // values() returns a fresh array in declaration order, which fixes the order
                    // of pending and of the sends.
                    NotificationType[] values = NotificationType.values();
                    ArrayList pending = new ArrayList<>();

                    for (NotificationType candidate : values) {
                        int next = flowState + 79;
                        flowSeed = next % 128;
                        int parity = next % 2;
                        NotificationType undefined = NotificationType.UNDEFINED;
                        NotificationType unrecognized = NotificationType.UNRECOGNIZED;
                        List excluded;
                        if (parity == 0) {
                            NotificationType[] skipped = new NotificationType[3];
                            skipped[1] = unrecognized;
                            skipped[1] = undefined;
                            excluded = CollectionsKt.listOf(skipped);
                        } else {
                            excluded = CollectionsKt.listOf(new NotificationType[]{unrecognized, undefined});
                        }
                        // Types in the excluded list are not queued; each remaining type is added
                        // once.
                        if (!excluded.contains(candidate)) {
                            int advance = (flowState = (flowSeed + 3) % 128) + 119;
                            flowSeed = advance % 128;
                            if (advance % 2 == 0) {
                                pending.add(candidate);
                                throw null;
                            }
                            pending.add(candidate);
                        }
                    }

                    Iterator iterator = pending.iterator();

                    while (iterator.hasNext()) {
                        flowSeed = (flowState + 115) % 128;
                        NotificationType type = (NotificationType) iterator.next();
                        DeviceBinding binding = (DeviceBinding) this.source;
                        Preconditions.checkNotNull(type, "");

                        // Tokens come from the NotificationStore held in binding.payload, looked
                        // up by type and the binding's extra string.
                        for (SignedToken token : (ArrayList<SignedToken>) ((NotificationStore) binding.payload).load(type, (String) binding.extra)) {
                            int next = DeadlineFactory.seed + 113;
                            DeadlineFactory.state = next % 128;
                            Deadline deadline;
                            chosen: {
                                assigned: {
                                    firstType: {
                                        secondType: {
                                            if (next % 2 != 0) {
                                                Preconditions.checkNotNull(token, "");
                                                int mapped = NotificationTypeSwitchMap.$SwitchMap$com$fensatia$sdk$internal$NotificationType[type.ordinal()];
                                                int trap = 71 / 0;
                                                switch (mapped) {
                                                    case 1:
                                                        break firstType;
                                                    case 2:
                                                        break secondType;
                                                    default:
                                                        break;
                                                }
                                            } else {
                                                Preconditions.checkNotNull(token, "");
                                                // Switch-map value 1 gives LongValueProvider(token,
                                                // 1), value 2 gives LongValueProvider(token, 0), and
                                                // any other value an InfiniteDeadline.
                                                switch (NotificationTypeSwitchMap.$SwitchMap$com$fensatia$sdk$internal$NotificationType[type.ordinal()]) {
                                                    case 1:
                                                        break firstType;
                                                    case 2:
                                                        break secondType;
                                                    default:
                                                        break;
                                                }
                                            }
                                            // Long.MAX_VALUE is above any current time, so tokens
                                            // of these types never trigger a send.
                                            deadline = new InfiniteDeadline(0);
                                            break chosen;
                                        }
                                        deadline = new LongValueProvider(token, 0);
                                        DeadlineFactory.seed = (DeadlineFactory.state + 67) % 128;
                                        break assigned;
                                    }
                                    deadline = new LongValueProvider(token, 1);
                                }
                            }

                            // Due when the current epoch time reaches the deadline; equal counts
                            // as due.
                            if (System.currentTimeMillis() >= deadline.values()) {
                                int check = flowState + 69;
                                flowSeed = check % 128;
                                int parity = check % 2;
                                MessageRouter router = (MessageRouter) this.receiver;
                                if (parity == 0) {
                                    router.selectHandler(type).send(buildSyncRequest(type));
                                    throw null;
                                }
                                router.selectHandler(type).send(buildSyncRequest(type));
                                flowSeed = (flowState + 105) % 128;
                                // Leaves the token loop after the first due token, so each type
                                // sends at most one request per step, e.g. three due tokens of one
                                // type still send one message.
                                break;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    registerState = (registerSeed + 99) % 128;
                    // Logged on every kind-1 run, whether or not a registry exists.
                    SdkLogger.logEvent(3, "onRegister");
                    ListenerBroadcaster sessionExpiredListener = ((ConnectionManager) this.source).sessionProvider.registry;

                    // A null registry means nothing is notified and the step ends after the log.
                    if (sessionExpiredListener != null) {
                        sessionExpiredListener.onStateEntered(new ServiceDescriptor((OperationDispatcher) this.receiver));
                        registerSeed = (registerState + 3) % 128;
                    }
                    return;
                }
        }
    }
}
