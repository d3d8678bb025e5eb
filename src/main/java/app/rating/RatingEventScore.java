package app.rating;

import java.util.Map;

import app.contracts.Counter;
import app.contracts.InAppRatingEvent;

import sm.k_2;

public final class RatingEventScore implements Counter {
    @Override
    public final int count(InAppRatingEvent inAppRatingEvent) {
        k_2.f(inAppRatingEvent, "inAppRatingEvent");
        return ((Number) ((Map) Exported.eventScores).getOrDefault(inAppRatingEvent.eventId, 0)).intValue();
    }
}
