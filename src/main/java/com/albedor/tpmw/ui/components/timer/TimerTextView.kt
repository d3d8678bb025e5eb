/*
 * Shows a countdown that stays invisible until startCountdown is called. Each call cancels any
 * running timer, starts a new TimerTextCountdown built from the config's message, interval and
 * formatter plus the finish callback, and then shows the view. The duration is fixed at 20 seconds
 * rather than taken from the config.
 */
package com.albedor.tpmw.ui.components.timer

import app.ui.timer.TimerConfig
import app.ui.timer.TimerTextCountdown

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view to show text with countdown
 */
class TimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * The field is exposed to Java so callers can cancel the timer.
     */
    @JvmField var countDownTimer: android.os.CountDownTimer? = null

    init {
        visibility = INVISIBLE
    }

    /**
     * starts timer
     */
    fun startCountdown(config: TimerConfig, onTimerFinish: (() -> Unit)) {
        // Cancelling first keeps only one timer updating this view.
        countDownTimer?.cancel()
        countDownTimer = null
        // The interval is given in seconds, so an interval of 1 becomes 1000 ms.
        val timer = TimerTextCountdown(
            this,
            config.message.getText(),
            (20 * 1000).toLong(),
            config.countdownInterval * 1000L,
            config.formatter,
            onTimerFinish
        )
        timer.start()
        countDownTimer = timer

        // show timer widget
        this@TimerTextView.visibility = VISIBLE
    }
}
