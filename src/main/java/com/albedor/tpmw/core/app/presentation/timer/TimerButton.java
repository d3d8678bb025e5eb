package com.albedor.tpmw.core.app.presentation.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import countdown.ButtonCountDownTimer;

/**
 * A progress button that can be disabled for a number of seconds. While the countdown runs, the
 * button stays disabled; {@link TimerButton#reset()} restores the original text and enables it
 * again.
 */
public class TimerButton extends TpmwProgressButton {

	public String originalText;
	public String timerLabel;
	public boolean timerRunning;

	public CountDownTimer countDownTimer;

	public TimerButton(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	/** Resets the timer and enables this button. */
	public final void reset() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		// The flag must be cleared before setEnabled(true), or the override would keep the button
		// disabled.
		timerRunning = false;
		this.setEnabled(true);
		this.setText(originalText);
	}

	/** Starts a countdown of the given seconds and keeps the button disabled while it runs. */
	public final void start(final int seconds) {
		this.setEnabled(false);
		// From here on, the setEnabled override ignores enable requests until reset() clears the
		// flag.
		timerRunning = true;

		// The long literal keeps the multiplication in long, so large second counts cannot
		// overflow int. For example, 90 seconds gives 90000 ms.
		final long milliseconds = seconds * 1000L;
		final long countDownInterval = 1000L;

		// A running countdown is cancelled first, so only one timer updates this button at a time.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		final int timerKind = 2;
		countDownTimer = new ButtonCountDownTimer(this, milliseconds, countDownInterval, timerKind);
		countDownTimer.start();
	}

	@Override
	public void setEnabled(final boolean enabled) {
		// While the timer is running, the button stays disabled.
		super.setEnabled(timerRunning ? false : enabled);
	}
}
