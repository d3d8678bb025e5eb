/*
 * Decides whether renewal is due by reading a stored millisecond timestamp and comparing it with
 * the injected clock. A stored value of zero or less counts as no renewal and makes renewal due at
 * once. The comparison uses whole days, not exact elapsed time.
 */
package app.expiry;

import app.error.ApiException;

import app.network.monitor.ClockProvider;

import com.google.common.base.Optional;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import services.ServiceBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryChecker {

    public final ServiceBinding storage;
    public final ClockProvider clock;

    public ExpiryChecker(ServiceBinding storage, ClockProvider clock) {
        this.storage = storage;
        this.clock = clock;
    }

    // Due when no renewal time is stored or at least 91 days have passed since it.
    public final boolean isRenewalDue() throws ApiException {
        boolean due;
        long l = this.storage.prefsStore.getLong("434543bd-bc76-4bca-80f3-09e4b6d927aa");
        Optional<Calendar> lastRenewal;
        if (l > 0L) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(l);
            lastRenewal = Optional.of(instance);
        } else {
            lastRenewal = Optional.absent();
        }
        if (lastRenewal.isPresent()) {
            Calendar lastRenewal1 = lastRenewal.get();
            Intrinsics.checkNotNullExpressionValue(lastRenewal1, "get(...)");
            Calendar lastRenewal2 = lastRenewal1;
            Calendar currentTime = this.clock.getCurrentTime();
            Intrinsics.checkNotNullExpressionValue(currentTime, "getCurrentTime(...)");
            long timeInMillis = lastRenewal2.getTimeInMillis();
            long timeInMillis2 = currentTime.getTimeInMillis();
            // Days are whole epoch days from truncated milliseconds, so the gap can exceed the
            // real elapsed time. Stored 10 days 23 hours and now 101 days 1 hour give 101 - 10 =
            // 91, due after about 90 days 2 hours. A clock at or before the stored time is never
            // due.
            due = currentTime.after(lastRenewal2) && 91 <= TimeUnit.MILLISECONDS.toDays(timeInMillis2) - TimeUnit.MILLISECONDS.toDays(timeInMillis);
        } else {
            due = true;
        }
        return due;
    }
}
