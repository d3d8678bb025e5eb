package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects pending authentication requests from an {@link NotificationStore}
 * and converts them into {@link ConfigMessage} instances.
 */
public final class PendingAuthCollector {

    public final NotificationStore repository;

    public PendingAuthCollector(NotificationStore repository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    /**
     * Retrieves all pending authentication requests whose state is
     * {@link MessageState#AUTH} and converts them into client-facing
     * {@link ConfigMessage} instances.
     *
     * @param objArr the collector at index 0 and the lookup key at index 1
     * @return list of pending authentication requests
     */
    public static ArrayList collectAuthRequests(Object[] objArr) {
        // Arguments arrive packed in an array, with the collector at index 0 and the lookup key at
        // index 1. A wrong type at either index fails with ClassCastException.
        PendingAuthCollector pendingAuthCollector = (PendingAuthCollector) objArr[0];
        String str = (String) objArr[1];
        ArrayList arrayList = new ArrayList();
        int i = counter + 29;
        slot = i % 128;
        NotificationType notificationType = NotificationType.CALL_TO_ACTION;
        // Only CALL_TO_ACTION entries for the key are loaded. Each stored SignedToken carries an
        // encoded AuthMessage in its signature field.
        ArrayList arrayList2 = pendingAuthCollector.repository.load(notificationType, str);
        int i3 = counter + 95;
        slot = i3 % 128;
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        int i5 = slot + 87;
        counter = i5 % 128;
        while (it.hasNext()) {
            int i7 = counter + 87;
            slot = i7 % 128;
            arrayList3.add(AuthMessage.parseFrom(((SignedToken) it.next()).getSignature()));
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            int i8 = slot + 5;
            counter = i8 % 128;
            Object next = it2.next();
            // Messages in any other state are dropped, so only AUTH messages are converted. An
            // empty load yields an empty list.
            if (((AuthMessage) next).getState() == MessageState.AUTH) {
                int i9 = counter + 123;
                slot = i9 % 128;
                arrayList4.add(next);
            }
        }
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            int i10 = counter + 67;
            slot = i10 % 128;
            if (i10 % 2 != 0) {
                AuthMessage authMessage = (AuthMessage) it3.next();
                arrayList.add(ConfigMessage.parseFrom((ByteString) AuthMessage.dispatch(new Object[]{authMessage}, -502905691, 502905692, System.identityHashCode(authMessage))));
                throw null;
            }
            AuthMessage authMessage = (AuthMessage) it3.next();
            // Each message's dispatched ByteString is parsed into a ConfigMessage, and the result
            // keeps the stored order.
            arrayList.add(ConfigMessage.parseFrom((ByteString) AuthMessage.dispatch(new Object[]{authMessage}, -502905691, 502905692, System.identityHashCode(authMessage))));
        }
        return arrayList;
    }

    public static int slot = 0;
    public static int counter = 1;
}
