/*
 * Fixed pair of timing values, a 10 second wait and a 300 millisecond recheck delay, with value
 * equality and readable formatting.
 */
package app.core4;

import card.CardParser;
import app.model.meta.Duration;
import kotlin.time.DurationUnit;
import app.strings.StringBuilders;

public final class PendingExecutionsConfig {
    public final long waitTime;
    public final long recheckDelay;

    public PendingExecutionsConfig() {
        int i = Duration.ZERO;
        // Both durations come from CardParser.durationOf and are kept as longs, so equals and
        // hashCode compare them as plain numbers.
        long waitTime = CardParser.durationOf(10, DurationUnit.SECONDS);
        long recheckDelay = CardParser.durationOf(300, DurationUnit.MILLISECONDS);
        this.waitTime = waitTime;
        this.recheckDelay = recheckDelay;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingExecutionsConfig)) return false;
        PendingExecutionsConfig that = (PendingExecutionsConfig) other;
        int i = Duration.ZERO;
        return this.waitTime == that.waitTime && this.recheckDelay == that.recheckDelay;
    }

    public final int hashCode() {
        int i = Duration.ZERO;
        // Folds waitTime first: Long.hashCode(waitTime) * 31 + Long.hashCode(recheckDelay). Every
        // instance holds the same values, so any two compare equal and share this hash.
        return Long.hashCode(this.recheckDelay) + (Long.hashCode(this.waitTime) * 31);
    }

    public final String toString() {
        return StringBuilders.concatStrings("PendingExecutionsConfig(waitTime=", Duration.formatValue(this.waitTime), ", recheckDelay=", Duration.formatValue(this.recheckDelay), ")");
    }
}
