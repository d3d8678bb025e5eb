package provision

/** The value of a Click to Pay card provisioning that succeeded. */
object ProvisionSuccess
