package com.albedor.tpmw.ui.components.timer

import app.ui.timer.CountdownTimerAdapter
import app.ui.timer.TimerButtonV2Config

import android.content.Context
import android.util.AttributeSet

import com.albedor.tpmw.ui.components.button.TpmwProgressButton

/**
 * Button which counts down before it can be clicked
 */
class TimerButtonV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TpmwProgressButton(
    context, attrs, 0
) {

    private var timerRunning = false

    var countDownTimer: CountdownTimerAdapter? = null

    lateinit var config: TimerButtonV2Config

    /**
     * stops Timer
     */
    fun stopTimer() {
        // Before config is set, calls do nothing instead of throwing on the lateinit access.
        if (::config.isInitialized) {
            countDownTimer?.cancel()
            countDownTimer = null
            // Cleared before isEnabled is set, because setEnabled forces false while timerRunning
            // is true.
            timerRunning = false

            isEnabled = true
            setText(config.text.getText())
        }
    }

    /**
     * starts Timer
     */
    fun startTimer() {
        if (::config.isInitialized) {
            // Cancels any previous countdown so only one timer drives the button.
            countDownTimer?.cancel()
            countDownTimer = null
            timerRunning = true

            isEnabled = false

            val config = this.config

            // Config values are seconds, e.g. 30 becomes 30000 ms.
            val timeMillis = config.timerDuration * 1000L
            val intervalMillis = config.countdownInterval * 1000L

            countDownTimer = CountdownTimerAdapter(
                this,
                timeMillis,
                intervalMillis,
                0,
            )
            countDownTimer!!.start()
        }
    }

    /** Ends the progress that a resend request showed on the button. */
    fun reset() = resetState()

    /** Shows the button's own text again, enabled and with no countdown running. */
    fun refresh() = stopTimer()

    /**
     * always disables button while timer is running
     */
    override fun setEnabled(enabled: Boolean) {
        // Keeps the button disabled while counting down, even if callers enable it.
        if (timerRunning) {
            super.setEnabled(false)
        } else {
            super.setEnabled(enabled)
        }
    }
}
