package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;

/**
 * A message details input identified by id alone. equals and hashCode use only messageId.
 */
public final class MessageIdInput implements MessageDetailsInput {
    public final String messageId;

    public MessageIdInput(String messageId) {
        sm.k_2.f(messageId, "messageId");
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
        return sm.k_2.a(this.messageId, ((MessageIdInput) obj).messageId);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        // The text is tagged "Id", not with the class name.
        StringBuilder sb = new StringBuilder("Id(messageId=");
        return MessageFormatter.appendField(sb, this.messageId, ")");
    }
}
