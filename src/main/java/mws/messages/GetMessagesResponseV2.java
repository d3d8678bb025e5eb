/*
 * Holds one page of messages plus an optional before value, with value equality over both fields.
 */
package mws.messages;

import TextUtils2.MessageFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GetMessagesResponseV2 {

    /**
     * Must not be null, since equals and hashCode call methods on it directly.
     */
    public final ArrayList messages;

    /**
     * May be null: equals compares it null-safely and hashCode counts null as 0.
     */
    public final String before;

    /**
     * Arguments come in the order before, messages, the reverse of the order toString prints them.
     */
    public GetMessagesResponseV2(String before, ArrayList messages) {
        this.messages = messages;
        this.before = before;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMessagesResponseV2)) {
            return false;
        }
        GetMessagesResponseV2 getMessagesResponseV2 = (GetMessagesResponseV2) obj;
        return this.messages.equals(getMessagesResponseV2.messages) && Intrinsics.areEqual(this.before, getMessagesResponseV2.before);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.messages.hashCode() * 31;
        String before = this.before;
        return hash + (before == null ? 0 : before.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("GetMessagesResponseV2(messages=").append(this.messages).append(", before="), this.before, ")");
    }
}
