/*
 * Turns synced signed tokens into client-side call-to-action and user-notification objects. Each
 * token's signature bytes are parsed into a message, its string pairs become name/value items, and
 * the token bytes become the message id. The read status for each message comes from the encoder's
 * getOrCreate, keyed by message type, id and service id. Call-to-actions are ordered newest first.
 * Notifications are ordered by PriorityComparator.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.Errors.HttpException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.readstatus.ReadStatus;

/**
 * Convert tokens synchronized from server into client side messages.
 */
public final class MessageMapper implements CallToActionMapper, UserNotificationMapper {
    public final MessageDispatcher encoder;

    /**
     * Map SignedToken to client side CallToAction.
     */
    public ArrayList toCallToActions(String serviceId, List tokens) {
        ArrayList callToActions = new ArrayList();
        // TimestampComparator orders tokens by descending timestamp, so the returned list starts
        // with the newest call-to-action.
        for (Object obj : CollectionsKt.sortedWith(tokens, new TimestampComparator(0))) {
            callToActions.add(toCallToAction((SignedToken) obj, serviceId, encoder));
        }
        return callToActions;
    }

    /**
     * Map SignedToken to client side UserNotification.
     */
    public ArrayList toUserNotifications(String serviceId, List tokens) {
        ArrayList notifications = new ArrayList();
        // The input list is not modified; sortedWith sorts a separate list.
        for (Object obj : CollectionsKt.sortedWith(tokens, new PriorityComparator(0))) {
            SignedToken token = (SignedToken) obj;
            long timestamp = token.getTimestamp();
            // The notification's received time comes from the parsed record, while timestamp comes
            // from the token itself; both are passed on.
            ForwardSyncRecord usrNotif = ForwardSyncRecord.parseFrom(token.getSignature());
            long timestampReceived = usrNotif.timestampMillis;
            String id = DatabaseCodec.uuidToString(token.getToken());
            MessageType2 msgType = MessageType2.USER_NOTIFICATION;
            // This runs once per token, so every listed notification has a read-status entry for
            // its id.
            ReadStatus readStatus = encoder.getOrCreate(msgType, id, serviceId);
            ArrayList pairs = new ArrayList();
            for (Object obj2 : usrNotif.entries) {
                StringPairMessage e = (StringPairMessage) obj2;
                pairs.add(new NameValue(e.getFirstValue(), e.getSecondValue()));
            }
            String title = ForwardSyncRecord.getLabel(new Object[]{usrNotif});
            String details = usrNotif.getDetail();
            notifications.add(new UserNotification(id, serviceId, title, details, pairs, timestamp, timestampReceived, readStatus));
        }
        return notifications;
    }

    public static CallToActionImpl toCallToAction(SignedToken token, String serviceId, MessageDispatcher encoder) {
        long timestamp = token.getTimestamp();
        AuthMessage cta = AuthMessage.parseFrom(token.getSignature());
        Iterable data = cta.pages;
        ArrayList pairs = new ArrayList();
        for (Object obj : data) {
            StringPairMessage e = (StringPairMessage) obj;
            String firstValue = StringPairMessage.getFirstValue(new Object[]{e});
            String secondValue = e.getSecondValue();
            pairs.add(new CallToActionNameValue(firstValue, secondValue));
        }
        long expiryDate = cta.getExpiryTimestamp();
        MessageState state = cta.getMessageState();
        // Only the AUTH state maps to 1 in the table, so any other state throws here. Because the
        // throw comes before getOrCreate, a rejected token creates no read status. One bad token
        // also aborts the whole toCallToActions call.
        if (WhenMappings.$EnumSwitchMapping$0[state.ordinal()] != 1) {
            throw new HttpException("CallToActionType invalid", 0);
        }
        String id = DatabaseCodec.uuidToString(token.getToken());
        MessageType2 msgType = MessageType2.CALL_TO_ACTION;
        ReadStatus readStatus = encoder.getOrCreate(msgType, id, serviceId);
        String title = cta.getTitle();
        String title2 = cta.getText();
        return new CallToActionImpl(id, serviceId, title, title2, pairs, timestamp, expiryDate, readStatus);
    }

    /**
     * The int argument is ignored.
     */
    public MessageMapper(MessageDispatcher encoder, int i) {
        this.encoder = encoder;
    }

    /** The table the compiler made for the switch over MessageState: only AUTH is case 1. */
    static final class WhenMappings {
        static final int[] $EnumSwitchMapping$0 = new int[MessageState.values().length];

        static {
            $EnumSwitchMapping$0[MessageState.AUTH.ordinal()] = 1;
        }
    }
}
