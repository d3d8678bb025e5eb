/*
 * DetailsState for loaded messages. It holds the list, whether more pages follow, the load time,
 * the exception from the last attempt and a DiffUtil result describing changes to the list. All
 * five fields take part in equals, hashCode and toString, and getException exposes the exception.
 */
package app.messages2;

import app.error.ApiException;
import app.text2.SpecialEffectsHelper;
import app.time2.Timestamp2;

import com.fensatia.sdk.internal.V1_2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesAvailable implements DetailsState {
    public final List messages;
    public final boolean hasNext;
    public final Timestamp2 loadedAt;
    public final ApiException lastTryException;
    /**
     * The diff result counts toward equality and hashing in the same way as the other fields, so
     * it affects whether two states compare equal.
     */
    public final DiffUtil.DiffResult messagesDiffResult;

    public MessagesAvailable(List messages, boolean hasNext, Timestamp2 loadedAt, ApiException lastTryException, DiffUtil.DiffResult messagesDiffResult) {
        this.messages = messages;
        this.hasNext = hasNext;
        this.loadedAt = loadedAt;
        this.lastTryException = lastTryException;
        this.messagesDiffResult = messagesDiffResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessagesAvailable)) return false;
        MessagesAvailable messagesAvailable = (MessagesAvailable) other;
        if (!Intrinsics.areEqual(this.messages, messagesAvailable.messages)) return false;
        // hasNext is a primitive, so it is compared directly instead of through Intrinsics.
        if (this.hasNext != messagesAvailable.hasNext) return false;
        if (!Intrinsics.areEqual(this.loadedAt, messagesAvailable.loadedAt)) return false;
        if (!Intrinsics.areEqual(this.lastTryException, messagesAvailable.lastTryException)) return false;
        if (!Intrinsics.areEqual(this.messagesDiffResult, messagesAvailable.messagesDiffResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the multiplier 31. messages and loadedAt are
        // dereferenced, so they must be non-null, while a null exception or diff result adds 0.
        int iHashCode1 = this.messages.hashCode() * 31;
        int iHashCodeBoolean = SpecialEffectsHelper.hashCombineBoolean(this.hasNext, iHashCode1,31);
        int iHashCodeLong = V1_2.c(this.loadedAt.milliseconds, iHashCodeBoolean,31);
        ApiException apiException = this.lastTryException;
        int iHashCode2 = (iHashCodeLong + (apiException == null ? 0 : apiException.hashCode())) * 31;
        DiffUtil.DiffResult diffResult = this.messagesDiffResult;
        return iHashCode2 + (diffResult != null ? diffResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessagesAvailable(messages=" + this.messages + ", hasNext=" + this.hasNext + ", loadedAt=" + this.loadedAt + ", lastTryException=" + this.lastTryException + ", messagesDiffResult=" + this.messagesDiffResult + ")";
    }

    /** lastTryException, under the name the messages screen reads. */
    public ApiException getException() {
        return this.lastTryException;
    }
}
