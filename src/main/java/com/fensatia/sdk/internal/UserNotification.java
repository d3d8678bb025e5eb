/*
 * Holds one notification in final fields: identifiers, title, text, a list of name values,
 * creation and expiry timestamps and a read status. equals compares all eight fields, hashCode
 * mixes the same eight in the same order, and toString lists every field.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import notifications.NotificationItem;
import app.readstatus.ReadStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UserNotification implements NotificationItem {

    public final String id;
    public final String serviceId;
    public final String title;
    public final String text;
    /**
     * Compared with ArrayList.equals, so element order and element equality matter; the list
     * object is stored as passed.
     */
    public final ArrayList nameValues;
    public final long creationTimestamp;
    public final long expiryTimestamp;
    /**
     * Compared by reference in equals, not with equals().
     */
    public final ReadStatus smartMessageStatus;

    // Counters that drive the guard branches below.
    public static int stateIndex = 1;
    public static int stateCounterA;

    public UserNotification(String id, String serviceId, String title, String text, ArrayList nameValues, long creationTimestamp, long expiryTimestamp, ReadStatus smartMessageStatus) {
        // Only the status is null-checked. The other references are stored unchecked, yet equals
        // and hashCode dereference id, serviceId, title, text and nameValues and throw
        // NullPointerException if any of them is null.
        Intrinsics.checkNotNullParameter(smartMessageStatus, "");
        this.id = id;
        this.serviceId = serviceId;
        this.title = title;
        this.text = text;
        this.nameValues = nameValues;
        this.creationTimestamp = creationTimestamp;
        this.expiryTimestamp = expiryTimestamp;
        this.smartMessageStatus = smartMessageStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            int counter = stateIndex + 57;
            stateCounterA = counter % 128;
            return counter % 2 == 0;
        }
        // Any object that is not a UserNotification, including null, is unequal.
        if (!(object instanceof UserNotification)) {
            stateIndex = (stateCounterA + 29) % 128;
            return false;
        }
        UserNotification userNotification = (UserNotification) object;
        String otherId = userNotification.id;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!this.id.equals(otherId)) {
            return false;
        }
        if (!this.serviceId.equals(userNotification.serviceId)) {
            return false;
        }
        if (!this.title.equals(userNotification.title)) {
            stateIndex = (stateCounterA + 85) % 128;
            stateCounterA = (stateIndex + 13) % 128;
            return false;
        }
        if (!this.text.equals(userNotification.text)) {
            return false;
        }
        if (!this.nameValues.equals(userNotification.nameValues)) {
            return false;
        }
        if (this.creationTimestamp != userNotification.creationTimestamp) {
            return false;
        }
        if (this.expiryTimestamp != userNotification.expiryTimestamp) {
            return false;
        }
        if (this.smartMessageStatus != userNotification.smartMessageStatus) {
            stateIndex = (stateCounterA + 57) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        stateIndex = (stateCounterA + 51) % 128;
        // A 31-based chain in field order. id, serviceId, title, text and nameValues each add
        // their hash and then multiply by 31, the two timestamps pass through V1_2.c with 31, and
        // the status hash is added last with no final multiply. With id hashing to 1 and serviceId
        // to 2, the first two steps give 31 and (2 + 31) * 31 = 1023.
        int result = id.hashCode() * 31;
        result = (serviceId.hashCode() + result) * 31;
        result = (title.hashCode() + result) * 31;
        result = (text.hashCode() + result) * 31;
        result = (nameValues.hashCode() + result) * 31;
        result = V1_2.c(creationTimestamp, result, 31);
        result = V1_2.c(expiryTimestamp, result, 31);
        result = smartMessageStatus.hashCode() + result;
        stateIndex = (stateCounterA + 69) % 128;
        return result;
    }

    @Override
    public final String toString() {
        Object[] args = {this};
        int inverted = ~System.identityHashCode(this);
        Object result;
        // Branch selected by an expression over the identity hash.
        if ((~(0xd03a85e6 | inverted) | 8 | ~(0x2fc57a17 | inverted)) * 184
                + ((~(inverted | 0x2fc57a1f) | ~(0xd03a85ee | inverted)) * -184 - 183) - 1288 != 1) {
            UserNotification notification = (UserNotification) args[0];
            int counter = stateIndex = (stateCounterA + 61) % 128;
            result = notification.nameValues;
            stateCounterA = (counter + 53) % 128;
        } else {
            UserNotification notification = (UserNotification) args[0];
            // Formats every field in declaration order; an id of "a" gives a string beginning
            // "UserNotificationImpl(id=a, serviceId=".
            result = new StringBuilder("UserNotificationImpl(id=").append(notification.id).append(", serviceId=").append(notification.serviceId)
                    .append(", title=").append(notification.title).append(", text=").append(notification.text).append(", nameValues=")
                    .append(notification.nameValues).append(", creationTimestamp=").append(notification.creationTimestamp).append(", expiryTimestamp=")
                    .append(notification.expiryTimestamp).append(", smartMessageStatus=").append(notification.smartMessageStatus).append(')').toString();
            int counter = stateIndex + 25;
            stateCounterA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
        }
        return (String) result;
    }
}
