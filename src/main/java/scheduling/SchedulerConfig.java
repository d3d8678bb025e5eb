/*
 * Holds a clock and a map from Priority to ConfigValue, with value equality over both, and
 * computes retry delays from them.
 */
package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public SchedulerConfig(Clock clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    /**
     * Returns min(max(3^(i−1) × delta × factor, j − clock time), maxAllowedDelay), where factor is
     * log(10000)/log(max(delta,2)·(i−1)), raised to at least 1. For example, with delta 30000 and
     * i 3 the ratio is about 0.84, so the factor is 1 and the base is 270000; a larger gap to j
     * wins, and maxAllowedDelay caps the result. With i of 1, log(0) makes the ratio −0, so the
     * factor is 1 and the base is delta. A key absent from values throws NullPointerException.
     */
    public final long computeNextDelay(Priority schedulerKey, long j, int i) {
        long now = j - this.clock.getTime();
        ConfigValue configValue = (ConfigValue) this.values.get(schedulerKey);
        long j2 = configValue.delta;
        int i2 = i - 1;
        long j3 = j2 > 1 ? j2 : 2L;
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log(j3 * i2));
        long j4 = i2;
        return Math.min(Math.max((long) (Math.pow(3.0d, j4) * j2 * max), now), configValue.maxAllowedDelay);
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
