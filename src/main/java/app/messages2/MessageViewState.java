/*
 * Immutable view state for one message: identifier, time, localized subject and body, read flag,
 * type and optional custom data. equals compares all seven fields with null-tolerant checks, and
 * hashCode folds them in the same order with the multiplier 31.
 */
package app.messages2;

import com.albedor.tpmw.core.common.LocalizationMap;
import com.albedor.tpmw.messages.presentation.CustomMessageData;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewState {

    public final String messageId;
    public final Date time;

    public final LocalizationMap subject;
    public final LocalizationMap body;
    public final Boolean isRead;
    public final String type;
    public final CustomMessageData customMessageData;

    /**
     * The arguments arrive in a different order from the fields: subject, body, customMessageData,
     * isRead, messageId, type, time. Callers must keep this order, because several parameters
     * share a type and a swap would still compile.
     */
    public MessageViewState(LocalizationMap subject, LocalizationMap body, CustomMessageData customMessageData, Boolean isRead, String messageId, String type, Date time) {
        this.messageId = messageId;
        this.time = time;
        this.subject = subject;
        this.body = body;
        this.isRead = isRead;
        this.type = type;
        this.customMessageData = customMessageData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageViewState)) return false;
        MessageViewState messageViewState = (MessageViewState) other;
        if (!Intrinsics.areEqual(this.messageId, messageViewState.messageId)) return false;
        if (!Intrinsics.areEqual(this.time, messageViewState.time)) return false;
        if (!Intrinsics.areEqual(this.subject, messageViewState.subject)) return false;
        if (!Intrinsics.areEqual(this.body, messageViewState.body)) return false;
        if (!Intrinsics.areEqual(this.isRead, messageViewState.isRead)) return false;
        if (!Intrinsics.areEqual(this.type, messageViewState.type)) return false;
        if (!Intrinsics.areEqual(this.customMessageData, messageViewState.customMessageData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // messageId, time and subject are read without null checks, so hashCode needs them set;
        // body, isRead, type and customMessageData each contribute 0 when null.
        int i = this.messageId.hashCode() * 31;
        int iHashCode = (this.time.hashCode() + i) * 31;
        // Each LocalizationMap is hashed through its localizations rather than through the map
        // object itself.
        int iHashCode2 = (this.subject.getLocalizations().hashCode() + iHashCode) * 31;
        LocalizationMap localizationMap = this.body;
        int iHashCode3 = (localizationMap == null ? 0 : localizationMap.getLocalizations().hashCode()) + iHashCode2;
        int iHashCode4 = iHashCode3 * 31;
        Boolean bool = this.isRead;
        int iHashCode5 = (iHashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.type;
        int iHashCode6 = (iHashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        CustomMessageData customMessageData = this.customMessageData;
        return iHashCode6 + (customMessageData != null ? customMessageData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The messageId field is printed under the label id.
        return "MessageViewState(id=" + this.messageId + ", time=" + this.time + ", subject=" + this.subject + ", body=" + this.body + ", isRead=" + this.isRead + ", type=" + this.type + ", customMessageData=" + this.customMessageData + ")";
    }
}
