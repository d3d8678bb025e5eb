/*
 * Immutable settings for a timed message: a message text, with countdownInterval fixed at 1,
 * formatter fixed to DefaultTimerFormatter.INSTANCE, and a display duration of 20 that exists only
 * in hashCode and toString.
 */
package app.ui.timer;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.text2.SpecialEffectsHelper;

public final class TimerConfig {
    public final StringConfig message;
    public final int countdownInterval = 1;
    public final TimerFormatter formatter = DefaultTimerFormatter.INSTANCE;

    public TimerConfig(StringConfig stringConfig) {
        this.message = stringConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerConfig)) {
            return false;
        }
        TimerConfig timerConfig = (TimerConfig) obj;
        return this.message.equals(timerConfig.message) && this.countdownInterval == timerConfig.countdownInterval && this.formatter.equals(timerConfig.formatter);
    }

    @Override
    public final int hashCode() {
        // The constant 20 is folded in at the displayDuration position that toString prints;
        // equals leaves it out because it never varies.
        return this.formatter.hashCode() + SpecialEffectsHelper.hashCombine(this.countdownInterval, SpecialEffectsHelper.hashCombine(20, this.message.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TimerConfig(message=" + this.message + ", displayDuration=20, countdownInterval=" + this.countdownInterval + ", formatter=" + this.formatter + ")";
    }
}
