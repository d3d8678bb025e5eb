package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runnable carrying one of four callback deliveries, chosen by kind, with its three untyped fields
 * cast differently in each case. Kind 0 passes a connection and session to the dispatcher's
 * delegate. Kinds 1 and 2 wrap the LicenseContext's dispatcherOps in a ServiceDescriptor and call
 * onUpdate or onError on the subject. Any other kind matches an Auth against pending requests and
 * routes it to one of two callbacks. Whoever builds the task must pair kind with matching field
 * types, or the casts throw ClassCastException.
 */
public final class DispatchTask2 implements Runnable {
    public final Object subject;
    public final Object owner;
    public final Object payload;
    public final int kind;

    public DispatchTask2(int kind, Object owner, Object subject, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessageDispatcher dispatcher = (MessageDispatcher) this.owner;
                HttpConnection connection = (HttpConnection) this.subject;
                NetworkSession session = (NetworkSession) this.payload;
                ((app.callbacks5.ChallengeResponseCallback) dispatcher.delegate).onResponse(connection, session);
                break;
            case 1:
                // Kinds 1 and 2 build a fresh ServiceDescriptor for each delivery; subject is the
                // listener and payload is the value delivered to it.
                ServiceDescriptor descriptor = new ServiceDescriptor(((LicenseContext) this.owner).dispatcherOps);
                session = (NetworkSession) this.payload;
                ((listeners.NotifyListener) this.subject).onUpdate(descriptor, session);
                break;
            case 2:
                descriptor = new ServiceDescriptor(((LicenseContext) this.owner).dispatcherOps);
                app.session4.DataPayload error = (app.session4.DataPayload) this.payload;
                ((app.callbacks5.ErrorCallback) this.subject).onError(descriptor, error);
                break;
            default:
                // In the default case owner is the ConnectRequestHandler, subject is the session
                // name, and payload is the Auth to route.
                ConnectRequestHandler pushManager = (ConnectRequestHandler) this.owner;
                // The descriptor is built from the session that the handler's connection returns
                // for this name, before any request is examined.
                ServiceDescriptor descriptor1 = new ServiceDescriptor(pushManager.connection.getSession((String) this.subject));
                IntegrityRequestHandler pushAuthListener = pushManager.dispatcher;
                Auth auth = (Auth) this.payload;
                PendingAuthCollector collector = (PendingAuthCollector) pushAuthListener.primary;
                int seq = PendingAuthCollector.counter + 73;
                PendingAuthCollector.slot = seq % 128;
                ByteString tokenId;
                Iterator iterator;
                if (seq % 2 == 0) {
                    Object[] args = new Object[2];
                    args[0] = collector;
                    // Kotlin's checkNotNull throws NullPointerException if the credentials are
                    // null, so a credential-less Auth stops here before any request is collected.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(args[1] = auth.getCredentials(), "");
                    System.identityHashCode(collector);
                    ArrayList requests = PendingAuthCollector.collectAuthRequests(args);
                    // The Auth id is converted to the same UUID value form as ConfigMessage.state,
                    // so the two can be compared with areEqual below.
                    tokenId = DatabaseCodec.toUuidValue(auth.getId());
                    iterator = requests.iterator();
                    int i = 64 / 0;
                } else {
                    Object[] args = new Object[2];
                    args[0] = collector;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(args[1] = auth.getCredentials(), "");
                    System.identityHashCode(collector);
                    ArrayList requests = PendingAuthCollector.collectAuthRequests(args);
                    tokenId = DatabaseCodec.toUuidValue(auth.getId());
                    iterator = requests.iterator();
                }

                // result is set to 2 only after a request whose state equals tokenId is found;
                // when the scan ends, the exit path sets it to 1.
                int result;
                while (true) {
                    if (iterator.hasNext()) {
                        PendingAuthCollector.slot = (PendingAuthCollector.counter + 13) % 128;
                        ConfigMessage base = (ConfigMessage) iterator.next();
                        base.getClass();
                        int step = ConfigMessage.lastIndex = (ConfigMessage.rotation + 61) % 128;
                        int rotationStep = step + 13;
                        ConfigMessage.rotation = rotationStep % 128;
                        if (rotationStep % 2 != 0) {
                            throw null;
                        }
                        // Requests whose state differs from tokenId are skipped; areEqual also
                        // treats two nulls as equal.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(base.state, tokenId)) {
                            continue;
                        }
                        int matchStep = PendingAuthCollector.counter + 25;
                        int matchSlot = matchStep % 128;
                        PendingAuthCollector.slot = matchSlot;
                        if (matchStep % 2 != 0) {
                            matchSlot += 85;
                            PendingAuthCollector.counter = matchSlot % 128;
                            if (matchSlot % 2 != 0) {
                                throw null;
                            }
                            result = 2;
                            break;
                        }
                    }
                    int missStep = PendingAuthCollector.counter + 77;
                    PendingAuthCollector.slot = missStep % 128;
                    if (missStep % 2 == 0) {
                        throw null;
                    }
                    result = 1;
                    break;
                }

                // result is translated through IntHashes.ordinal and OpcodeSwitchMap.switchMap.
                // Mapped value 1 goes to the secondary approval callback, 2 to the tertiary
                // dispatcher, and any other value delivers nothing.
                switch (OpcodeSwitchMap.switchMap[app.meta.IntHashes.ordinal(result)]) {
                    case 1:
                        ((app.callbacks5.ApprovalCallback) pushAuthListener.secondary).onApproval(descriptor1, auth);
                        break;
                    case 2:
                        ((app.listeners3.CallbackDispatcher) pushAuthListener.tertiary).dispatch(descriptor1, auth);
                        break;
                    default:
                        break;
                }
        }
    }
}
