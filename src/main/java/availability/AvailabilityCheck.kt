package availability

/** Whether a service (e.g. FCM push) can be used on this device. */
fun interface AvailabilityCheck {
    fun isEnabled(): Boolean
}
