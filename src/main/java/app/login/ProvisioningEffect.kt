package app.login

/**
 * Not sealed: its states and events are Java classes, which a Kotlin sealed type doesn't permit.
 */
interface ProvisioningEffect {
    interface Event : ProvisioningEffect
}
