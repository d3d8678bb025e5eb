package monitor

import app.input.ActionCallbacks
import app.merchant.widget.TaskHolder
import viewbinding.FraudCaseLayoutBinding

/**
 * The OTP field's input callback of the bottom sheet that TaskHolder (kind 10) builds: a code that
 * is not empty enables Confirm (start), an empty one disables it again (stop).
 */
class PerformanceMonitor(private val holder: TaskHolder) : ActionCallbacks {
    override fun isAllowed(input: String): Boolean = input.isNotEmpty()

    override fun start() {
        (holder.secondary as FraudCaseLayoutBinding).submitButton.isEnabled = true
    }

    override fun stop() {
        (holder.secondary as FraudCaseLayoutBinding).submitButton.isEnabled = false
    }
}
