/*
 * Counts down on a TimerTextView: it writes the remaining whole intervals through a format string
 * and formatter, and runs onFinished once time is up.
 */
package app.ui.timer;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

import com.albedor.tpmw.ui.components.timer.TimerTextView;

import java.util.Arrays;

public final class TimerTextCountdown extends CountDownTimer {
    public final TimerTextView view;
    public final String format;
    public final long interval;
    public final TimerFormatter formatter;
    public final Function0 onFinished;
    public boolean firstTick;

    public TimerTextCountdown(TimerTextView timerTextView, String str, long j, long j2, TimerFormatter timerFormatter, Function0 nullaryFunction) {
        super(j, j2);
        this.view = timerTextView;
        this.format = str;
        this.interval = j2;
        this.formatter = timerFormatter;
        this.onFinished = nullaryFunction;
        // Shows the starting count at once as total / interval; for example, 20,000 ms at 1,000 ms
        // shows 20. A zero interval throws ArithmeticException here.
        timerTextView.setText(String.format(str, Arrays.copyOf(new Object[]{timerFormatter.format((int) (j / j2))}, 1)));
        this.firstTick = true;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Shows 0 before calling onFinished, so the last text written is always the zero count.
        this.view.setText(String.format(this.format, Arrays.copyOf(new Object[]{this.formatter.format(0)}, 1)));
        this.onFinished.invoke();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // The first tick is ignored so the constructor's starting text stays; later ticks add one
        // to the truncated count, e.g. 18,500 ms left at 1,000 ms shows 18 + 1 = 19.
        if (this.firstTick) {
            this.firstTick = false;
        } else {
            this.view.setText(String.format(this.format, Arrays.copyOf(new Object[]{this.formatter.format(((int) (j / this.interval)) + 1)}, 1)));
        }
    }
}
