/*
 * A DetailsMarker carrying a whole MessageItem. equals and hashCode defer to the item's own
 * implementations.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import com.albedor.tpmw.messages.presentation.MessageItem;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemInput implements DetailsMarker {
    public final MessageItem messageItem;

    public MessageItemInput(MessageItem messageItem) {
        // No null check here. toString would print null, but hashCode dereferences the item and so
        // needs it non-null.
        this.messageItem = messageItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageItemInput)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageItem, ((MessageItemInput) obj).messageItem);
    }

    @Override
    public final int hashCode() {
        return this.messageItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(messageItem=" + this.messageItem + ")";
    }
}
