/*
 * One inbox message: id, time, localized subject and body, read flag, type string and extra info,
 * with value-based equals and hashCode over all seven fields.
 */
package app.inbox;

import com.albedor.tpmw.core.common.LocalizationMap;

import java.util.Date;

import additionalinfo.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class Message2 {
    public final String id;
    public final Date time;
    public final LocalizationMap subject;
    public final LocalizationMap body;
    /**
     * Boxed so it can be null, which hashCode maps to 0.
     */
    public final Boolean isRead;
    public final String type;
    public final AdditionalInfo additionalInfo;

    public Message2(String id, Date time, LocalizationMap subject, LocalizationMap body, Boolean bool, String str, AdditionalInfo additionalInfo) {
        this.id = id;
        this.time = time;
        this.subject = subject;
        this.body = body;
        this.isRead = bool;
        this.type = str;
        this.additionalInfo = additionalInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message2)) {
            return false;
        }
        Message2 message = (Message2) other;
        if (!Intrinsics.areEqual(this.id, message.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, message.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, message.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, message.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRead, message.isRead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, message.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.additionalInfo, message.additionalInfo);
    }

    public int hashCode() {
        // Dereferences id, time, subject and additionalInfo, so those must be non-null; body,
        // isRead and type may be null and then add 0. Subject and body contribute the hash of
        // their localizations, and additionalInfo the hash of its data.
        int hashCode = ((this.id.hashCode() * 31) + this.time.hashCode()) * 31;
        int hashCode2 = (hashCode + this.subject.getLocalizations().hashCode()) * 31;
        LocalizationMap localizationMap2 = this.body;
        int hashCode3 = (hashCode2 + (localizationMap2 == null ? 0 : localizationMap2.getLocalizations().hashCode())) * 31;
        Boolean bool = this.isRead;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.type;
        // Each step multiplies the running value by 31 before adding the next field. For example,
        // if id, time, subject localizations and additionalInfo data each hash to 1 and the other
        // three are null, the steps give 992, 30783, 954273, 29582463 and finally 917056354.
        return ((hashCode4 + (str != null ? str.hashCode() : 0)) * 31) + this.additionalInfo.data.hashCode();
    }

    public String toString() {
        return "Message(id=" + this.id + ", time=" + this.time + ", subject=" + this.subject + ", body=" + this.body + ", isRead=" + this.isRead + ", type=" + this.type + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
