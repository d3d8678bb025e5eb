package app.time2;

/**
 * Value wrapper compared by milliseconds alone. No unit or epoch is checked, so any long is
 * accepted.
 */
public final class Timestamp2 {
    public final long milliseconds;

    public Timestamp2(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Timestamp2) && this.milliseconds == ((Timestamp2) obj).milliseconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.milliseconds);
    }

    @Override
    public final String toString() {
        return "Timestamp(milliseconds=" + this.milliseconds + ')';
    }

    /** The milliseconds, under the name the Kotlin callers read (millis). */
    public long getMillis() {
        return milliseconds;
    }

    /** The milliseconds under the name the Kotlin collectors read. */
    public final long getEpochMillis() {
        return milliseconds;
    }
}
