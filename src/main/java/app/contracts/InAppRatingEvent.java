/*
 * Value describing an in-app rating event by id, timestamp and additional info, with value
 * equality over all three fields.
 */
package app.contracts;

import com.fensatia.sdk.internal.V1_2;

import additionalinfo.AdditionalInfo;
import kotlin.jvm.internal.Intrinsics;
import app.time2.Timestamp2;

public final class InAppRatingEvent {
    public final String eventId;
    public final Timestamp2 timestamp;
    public final AdditionalInfo additionalInfo;

    public InAppRatingEvent(String eventId, Timestamp2 timestamp, AdditionalInfo additionalInfo) {
        // eventId and additionalInfo are checked for null here; timestamp is not, though hashCode
        // reads timestamp.milliseconds and needs it non-null.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppRatingEvent)) {
            return false;
        }
        InAppRatingEvent inAppRatingEvent = (InAppRatingEvent) other;
        if (!Intrinsics.areEqual(this.eventId, inAppRatingEvent.eventId)) {
            return false;
        }
        Timestamp2 ownTimestamp = this.timestamp;
        Timestamp2 otherTimestamp = inAppRatingEvent.timestamp;
        // Timestamps are compared with Intrinsics.areEqual, so two null timestamps count as equal.
        return Intrinsics.areEqual(ownTimestamp, otherTimestamp) && Intrinsics.areEqual(this.additionalInfo, inAppRatingEvent.additionalInfo);
    }

    @Override
    public final int hashCode() {
        // Built from eventId.hashCode() * 31, the timestamp's milliseconds and 31, then adds the
        // hash of additionalInfo.data, so the hash follows that data rather than the
        // AdditionalInfo object itself.
        return this.additionalInfo.data.hashCode() + V1_2.c(this.timestamp.milliseconds, this.eventId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InAppRatingEvent(eventId=");
        sb.append(this.eventId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", additionalInfo=");
        return V1_2.i(sb, this.additionalInfo, ")");
    }
}
