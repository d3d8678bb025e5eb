/*
 * A DetailsMarker naming a message by its id string, which must not be null. equals, hashCode and
 * toString use only that id.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MessageIdInput implements DetailsMarker {
    public final String messageId;

    public MessageIdInput(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageIdInput)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageId, ((MessageIdInput) obj).messageId);
    }

    @Override
    public final int hashCode() {
        // The constructor check guarantees a non-null id here, so hashCode needs no null branch.
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        // Printed with the label Id rather than the class name.
        StringBuilder sb = new StringBuilder("Id(messageId=");
        return MessageFormatter.appendField(sb, this.messageId, ")");
    }
}
