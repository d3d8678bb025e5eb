package app.login

/** Samsung Pay took the card: the provisioning screen finishes. */
object FinishEffect : ProvisioningEffect

/** Samsung Pay's setup is not completed (402004): the "requires action" screen, config 0. */
object DetailsState : ProvisioningEffect.Event

/** Samsung Pay needs an update (402003): the "requires action" screen, config 1. */
object AttributeNames : ProvisioningEffect.Event
