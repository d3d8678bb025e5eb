package app.login

/**
 * Sealed, so when-expressions over effects and events can be exhaustive.
 */
sealed interface ProvisioningEffect {
    sealed interface Event : ProvisioningEffect
}
