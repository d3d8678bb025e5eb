/*
 * Immutable value object for an AUTH-type call to action, holding ids, title, text, name-value
 * pairs, creation and expiry timestamps and a read status. equals and hashCode use every stored
 * field. hashCode also mixes in a constant for the fixed type, which toString prints as AUTH.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import app.readstatus.ReadStatus;

import java.util.ArrayList;

/** Implementation of a CallToAction */
public final class CallToActionImpl implements CallToAction {

    @NonNull public final String id;
    @NonNull public final String serviceId;
    @NonNull public final String title;
    @NonNull public final String text;
    /**
     * Raw ArrayList compared with ArrayList.equals, so both element order and element equality
     * matter for equals.
     */
    @NonNull public final ArrayList nameValues;
    public final long creationTimestamp;
    public final long expiryTimestamp;
    @NonNull public final ReadStatus smartMessageStatus;

    public CallToActionImpl(
            @NonNull final String id,
            @NonNull final String serviceId,
            @NonNull final String title,
            @NonNull final String text,
            @NonNull final ArrayList nameValues,
            final long creationTimestamp,
            final long expiryTimestamp,
            @NonNull final ReadStatus smartMessageStatus) {

        DebugLog.check(1,"");
        // Throws a NullPointerException at construction if the read status is null, so equals and
        // hashCode never meet a null status.
        kotlin.jvm.internal.Intrinsics.checkNotNull(smartMessageStatus,"");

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
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The cast happens only after the instanceof check, so null or any other type returns
        // false.
        return other instanceof CallToActionImpl && equals((CallToActionImpl)other);
    }

    /**
     * Strings and the list compare by value, timestamps by ==, and the read status by reference.
     */
    private boolean equals(@NonNull final CallToActionImpl other) {
        return this.id.equals(other.id)
                && this.serviceId.equals(other.serviceId)
                && this.title.equals(other.title)
                && this.text.equals(other.text)
                && this.nameValues.equals(other.nameValues)
                && this.creationTimestamp == other.creationTimestamp
                && this.expiryTimestamp == other.expiryTimestamp
                && this.smartMessageStatus == other.smartMessageStatus;
    }

    /**
     * Standard 31-multiplier hash over the fields equals compares. The type term is the same for
     * every instance, so equal objects still hash alike.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + serviceId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + nameValues.hashCode();
        // Hash of the fixed AUTH type.
        result = 31 * result + TypeHashes.hashCode(1);
        result = 31 * result + Long.hashCode(creationTimestamp);
        result = 31 * result + Long.hashCode(expiryTimestamp);
        result = 31 * result + smartMessageStatus.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // The type is printed as the literal AUTH rather than stored, matching the constant used
        // in hashCode.
        return "CallToActionImpl("
                + "id="
                + id
                + ", serviceId="
                + serviceId
                + ", title="
                + title
                + ", text="
                + text
                + ", nameValues="
                + nameValues
                + ", type="
                + "AUTH"
                + ", creationTimestamp="
                + creationTimestamp
                + ", expiryTimestamp="
                + expiryTimestamp
                + ", smartMessageStatus="
                + smartMessageStatus
                + ')';
    }

}
