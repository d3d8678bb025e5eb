package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Not sealed: Java classes of this package implement it too.
 */
interface CardSettingsState

/** No card sync has finished yet: the card settings screen shows the refresh spinner. */
object GooglePayCard : CardSettingsState {
    @JvmField
    val instance: GooglePayCard = this
}

/** The card is not in the synced list: the card settings screen has no card to show. */
object CardNotFoundState : CardSettingsState {
    @JvmField
    val instance: CardNotFoundState = this
}
