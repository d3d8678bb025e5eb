/*
 * Immutable timer-button settings: idle text, a one-argument format string for the countdown and a
 * duration. countdownInterval is fixed at 1, and formatter is fixed to
 * DefaultTimerFormatter.INSTANCE.
 */
package app.ui.timer;

import TextUtils2.MessageFormatter;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.text2.SpecialEffectsHelper;

public final class TimerButtonV2Config {
    public final StringConfig text;
    public final StringConfig timerText;
    public final int timerDuration;
    public final int countdownInterval = 1;
    public final TimerFormatter formatter = DefaultTimerFormatter.INSTANCE;

    /**
     * The duration comes first, ahead of the two texts, so the argument order differs from the
     * field order.
     */
    public TimerButtonV2Config(int i, StringConfig stringConfig, StringConfig stringConfig2) {
        this.text = stringConfig;
        this.timerText = stringConfig2;
        this.timerDuration = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerButtonV2Config)) {
            return false;
        }
        TimerButtonV2Config timerButtonV2Config = (TimerButtonV2Config) obj;
        // The two fixed fields are compared too, but since they never vary, configs differ only
        // through text, timerText or timerDuration.
        return this.text.equals(timerButtonV2Config.text) && this.timerText.equals(timerButtonV2Config.timerText) && this.timerDuration == timerButtonV2Config.timerDuration && this.countdownInterval == timerButtonV2Config.countdownInterval && this.formatter.equals(timerButtonV2Config.formatter);
    }

    @Override
    public final int hashCode() {
        // Folds in text, timerText, timerDuration and countdownInterval in that order with
        // multiplier 31, then adds the formatter's hash last.
        return this.formatter.hashCode() + SpecialEffectsHelper.hashCombine(this.countdownInterval, SpecialEffectsHelper.hashCombine(this.timerDuration, MessageFormatter.hashCombineObject(this.text.hashCode() * 31, 31, this.timerText), 31), 31);
    }

    @Override
    public final String toString() {
        return "TimerButtonV2Config(text=" + this.text + ", timerText=" + this.timerText + ", timerDuration=" + this.timerDuration + ", countdownInterval=" + this.countdownInterval + ", formatter=" + this.formatter + ")";
    }
}
