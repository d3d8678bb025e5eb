/*
 * CountDownTimer whose kind picks how it treats its target. With kind 0 the target is a
 * TimerButtonV2: its text shows the remaining seconds, and its timer stops at the end. Any other
 * kind treats the target as a TopMessageAnimator, which is hidden when time runs out and ignores
 * ticks. The target is cast on each callback, so a kind that does not match the target fails with
 * ClassCastException.
 */
package app.ui.timer;

import android.view.View;
import app.topmessage.TopMessageAnimator;

import android.os.CountDownTimer;

import com.albedor.tpmw.ui.components.timer.TimerButtonV2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimerAdapter extends CountDownTimer {
    public final int kind;
    public final Object target;

    /**
     * The duration and tick interval, in milliseconds, go to CountDownTimer; kind then selects the
     * behaviour.
     */
    public CountdownTimerAdapter(Object obj, long j, long j2, int i) {
        super(j, j2);
        this.kind = i;
        this.target = obj;
    }

    private final void skipTick(long j) {}

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                ((TimerButtonV2) this.target).stopTimer();
                return;
            default:
                ((TopMessageAnimator) this.target).hide();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (this.kind) {
            case 0: {
                TimerButtonV2 button = (TimerButtonV2) this.target;
                // The remaining time is only shown while the button's own text view is hidden
                if (button.getProgressBar().getVisibility() != View.VISIBLE) {
                    // Integer division truncates, so 4,500 ms remaining is shown as 4 seconds.
                    int seconds = (int) (j / 1000L);
                    TimerButtonV2Config config = button.config;
                    if (config == null) {
                        // config is a late-initialised property, so reading it before it is set
                        // throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    String format = config.timerText.getText();
                    TimerButtonV2Config currentConfig = button.config;
                    if (currentConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    // timerText serves as a format string with one argument: the formatter's
                    // rendering of the seconds.
                    button.setText(String.format(format, Arrays.copyOf(new Object[]{currentConfig.formatter.format(seconds)}, 1)));
                }
                return;
            }
            default:
                return;
        }
    }
}
