/*
 * Immutable pair of flags choosing whether the personalized and the time-based greeting are shown,
 * with value equality over both flags so two configs with the same flags compare equal and hash
 * alike.
 */
package app.greeting;

/**
 * 挨拶文に対する設定項目を持つデータクラス定義。
 */
public final class GreetingConfig {
    public final boolean showPersonalizedGreeting;
    public final boolean showTimeBasedGreeting;

    public GreetingConfig(final boolean showPersonalizedGreeting, final boolean showTimeBasedGreeting) {
        this.showPersonalizedGreeting = showPersonalizedGreeting;
        this.showTimeBasedGreeting = showTimeBasedGreeting;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false with no separate check.
        if (o instanceof GreetingConfig) {
            final var config = (GreetingConfig)o;
            return this.showPersonalizedGreeting == config.showPersonalizedGreeting && this.showTimeBasedGreeting == config.showTimeBasedGreeting;
        }
        return false;
    }

    public int hashCode() {
        // Multiplication binds tighter than XOR, so the first flag's Boolean-style code (1231 for
        // true, 1237 for false) is XORed into 1000003 and scaled, then the second flag's code is
        // XORed in; equal flag pairs give equal hashes.
        return (1000003 ^ (this.showPersonalizedGreeting ? 1231 : 1237)) * 1000003 ^ (this.showTimeBasedGreeting ? 1231 : 1237);
    }

    public String toString() {
        return "GreetingConfig{showPersonalizedGreeting=" + this.showPersonalizedGreeting + ", showTimeBasedGreeting=" + this.showTimeBasedGreeting + "}";
    }
}
