package countdown;

import android.os.CountDownTimer;

import com.albedor.tpmw.core.app.presentation.timer.TimerButton;

/**
 * The countdown of a {@link TimerButton}: each tick shows the seconds left after the button's
 * timer label, and the end gives the button back its text and enables it.
 */
public final class ButtonCountDownTimer extends CountDownTimer {

    public final TimerButton button;
    public final int kind;

    public ButtonCountDownTimer(TimerButton button, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a 90 s countdown shows 90 first and 1 last.
        long seconds = (millisUntilFinished + 999) / 1000;
        String label = button.timerLabel;
        button.setText(label == null ? String.valueOf(seconds) : label + " " + seconds);
    }

    @Override
    public void onFinish() {
        button.reset();
    }
}
