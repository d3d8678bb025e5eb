package app.ui2

/**
 * Base type of app.pay.api.PaymentService. No member is called through it.
 */
interface Destination
