package payment.state

/** The Samsung Pay state of a card, as the card details show it. */
interface PaymentState

/** The state of a card's Samsung Pay token, once the card is tokenized. */
interface CardToken

object NotDigitizedState : PaymentState {
    override fun toString() = "NotDigitized"
}

object NotSupportedState : PaymentState {
    override fun toString() = "NotSupported"
}

object EnrolledState : CardToken {
    override fun toString() = "Enrolled"
}

object ExpiredState : CardToken {
    override fun toString() = "Expired"
}

object PendingProvisionState : CardToken {
    override fun toString() = "PendingProvision"
}

object DisposedState : CardToken {
    override fun toString() = "Disposed"
}

object SuspendedState : CardToken {
    override fun toString() = "Suspended"
}

object ActiveState : CardToken {
    override fun toString() = "Active"
}

/** Why the Samsung Pay state could not be read: an internal error, or no Samsung Pay here. */
abstract class SamsungPayError
