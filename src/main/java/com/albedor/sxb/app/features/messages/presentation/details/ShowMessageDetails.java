/*
 * Is the ready state of a message details screen: id, unread flag, date, localized subject and
 * body, and the optional fraud parts, namely info box, card and transaction metadata, and up to
 * two actions. The view model fills every part for fraud messages and leaves the last four null
 * for other messages. Compared field by field, it lets the state flow tell a real change, such as
 * an action's inProgress flag flipping, from a rebuild with the same content.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageDetails implements DetailsUiState {
    public final String messageId;
    public final boolean isUnread;
    public final Date date;
    public final String subject;
    public final String body;
    public final InfoBox infoBox;
    public final FraudMetadata metadata;
    public final MessageDetailsContract primaryAction;
    public final MessageDetailsContract secondaryAction;

    /**
     * messageId and date must be non-null and fail fast here. Every other reference may be null,
     * and a null action means that slot has no action.
     */
    public ShowMessageDetails(String messageId, boolean isUnread, Date date, String subject, String body, InfoBox infoBox, FraudMetadata metadata, MessageDetailsContract primaryAction, MessageDetailsContract secondaryAction) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(date, "date");
        this.messageId = messageId;
        this.isUnread = isUnread;
        this.date = date;
        this.subject = subject;
        this.body = body;
        this.infoBox = infoBox;
        this.metadata = metadata;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowMessageDetails)) {
            return false;
        }
        ShowMessageDetails other = (ShowMessageDetails) o;
        // Checks run in constructor order; nested values such as metadata and actions compare
        // through their own equals, nulls matching nulls.
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (this.isUnread != other.isUnread) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoBox, other.infoBox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryAction, other.primaryAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryAction, other.secondaryAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded as h = h * 31 + fieldHash, in declaration order. subject, body,
        // infoBox, metadata and the two actions may be null, and each null adds 0.
        int result = this.messageId.hashCode() * 31;
        int result2 = (result + Boolean.hashCode(this.isUnread)) * 31;
        // The date hash is added after the unread term has been multiplied. For messageId hash m
        // and unread true, this step starts from ((m * 31 + 1231) * 31) + dateHash.
        int result3 = (((this.date.hashCode() + result2) * 31) + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        String body = this.body;
        int result4 = (result3 + (body == null ? 0 : body.hashCode())) * 31;
        InfoBox infoBox = this.infoBox;
        int result5 = (result4 + (infoBox == null ? 0 : infoBox.hashCode())) * 31;
        FraudMetadata metadata = this.metadata;
        int result6 = (result5 + (metadata == null ? 0 : metadata.hashCode())) * 31;
        MessageDetailsContract primaryAction = this.primaryAction;
        int result7 = (result6 + (primaryAction == null ? 0 : primaryAction.hashCode())) * 31;
        MessageDetailsContract secondaryAction = this.secondaryAction;
        return result7 + (secondaryAction != null ? secondaryAction.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, nested types through their own toString, so the text includes card
        // ids and phone numbers whenever fraud data is present.
        return "ShowMessageDetails(messageId=" + this.messageId + ", isUnread=" + this.isUnread + ", date=" + this.date + ", subject=" + this.subject + ", body=" + this.body + ", infoBox=" + this.infoBox + ", metadata=" + this.metadata + ", primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ")";
    }
}
