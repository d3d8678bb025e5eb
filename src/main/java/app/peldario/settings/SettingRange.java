/*
 * Immutable bounds and step size for a numeric setting; all three values are required non-null.
 */
package app.peldario.settings;

import java.math.BigDecimal;

public final class SettingRange {

    public final BigDecimal min;
    public final BigDecimal max;
    public final BigDecimal step;

    public SettingRange(BigDecimal min, BigDecimal max, BigDecimal step) {
        // Checks run in order min, max, step, and the first null throws NullPointerException
        // naming that field; only nullness is checked, not how the values relate.
        if (min == null) {
            throw new NullPointerException("Null min");
        }
        this.min = min;
        if (max == null) {
            throw new NullPointerException("Null max");
        }
        this.max = max;
        if (step == null) {
            throw new NullPointerException("Null step");
        }
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SettingRange) {
            SettingRange other = (SettingRange) obj;
            // Scale-sensitive BigDecimal equality: a step of 0.5 does not equal a step of 0.50.
            return this.min.equals(other.min) && this.max.equals(other.max) && this.step.equals(other.step);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.min.hashCode() ^ 1000003) * 1000003) ^ this.max.hashCode()) * 1000003) ^ this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "Range{min=" + this.min + ", max=" + this.max + ", step=" + this.step + "}";
    }
}
