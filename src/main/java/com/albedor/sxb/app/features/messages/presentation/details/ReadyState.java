/*
 * An AnnotatedDetailsMarker holding a MessageItem. Equality and hash follow the item's own equals
 * and hashCode, and toString prints the label Ready.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import com.albedor.tpmw.messages.presentation.MessageItem;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements AnnotatedDetailsMarker {
    public final MessageItem messageItem;

    public ReadyState(MessageItem messageItem) {
        // Unlike the string-based markers, the item is not checked for null, and hashCode needs it
        // non-null.
        this.messageItem = messageItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageItem, ((ReadyState) obj).messageItem);
    }

    @Override
    public final int hashCode() {
        return this.messageItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(messageItem=" + this.messageItem + ")";
    }
}
