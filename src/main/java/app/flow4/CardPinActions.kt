package app.flow4

/**
 * What the card PIN screen asks its view model to do (CardPinViewModel.handleAction).
 */
interface CardCallback

/** Show the PIN; with biometric authentication enabled the device policy is checked first. */
object DetailState : CardCallback

/** The user authenticated: load the PIN. */
object CardSettingsState : CardCallback

/** Hide the PIN. */
object WalletInfoListener : CardCallback
