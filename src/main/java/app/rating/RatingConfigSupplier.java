/*
 * Adapts the rating config to a no-argument function, with kind choosing which value to produce.
 * Each call reads the config again through the store, so it may wait for sync and picks up the
 * latest stored values.
 */
package app.rating;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RatingConfigSupplier implements Function0 {
    public final int kind;
    public final RatingConfigStore store;

    public RatingConfigSupplier(RatingConfigStore ratingConfigStore, int i) {
        this.kind = i;
        this.store = ratingConfigStore;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the config only for its side effect of waiting for sync, then
                // always returns true.
                this.store.readConfig();
                return Boolean.TRUE;
            case 1:
                return Integer.valueOf(this.store.readConfig().userScoreThreshold);
            case 2:
                // The start hour becomes a time on the hour, so the default of 6 gives 06:00; an
                // hour outside 0–23 makes LocalTime.of throw DateTimeException.
                LocalTime of = LocalTime.of(this.store.readConfig().activeDayTimeStart, 0);
                Intrinsics.checkNotNullExpressionValue(of, "");
                return of;
            default:
                LocalTime of2 = LocalTime.of(this.store.readConfig().activeDayTimeEnd, 0);
                Intrinsics.checkNotNullExpressionValue(of2, "");
                return of2;
        }
    }
}
