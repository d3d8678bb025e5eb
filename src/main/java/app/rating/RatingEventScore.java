/*
 * Scores a rating event by the priority assigned to its event id, or 0 when no priority is listed
 * for it.
 */
package app.rating;

import java.util.Map;

import app.contracts.Counter;
import app.contracts.InAppRatingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RatingEventScore implements Counter {
    @Override
    public final int count(InAppRatingEvent inAppRatingEvent) {
        Intrinsics.checkNotNullParameter(inAppRatingEvent, "inAppRatingEvent");
        // The value is cast to Number, so every entry in the priority map must hold a number.
        return ((Number) ((Map) EventPriorities.eventPriorities).getOrDefault(inAppRatingEvent.eventId, 0)).intValue();
    }
}
