package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Why the old card settings screen has no card to show (NotLoadedState.state). Each reason is also
 * what the screen renders: the spinner, a closed screen or the error.
 */
interface SettingsState : CardSettingsEffect

/** The card settings are still loading (CardSettingsRenderer2 shows the spinner). */
interface LoadingState : SettingsState

/** No card sync has run yet: the screen is loading. */
object AttributeNames : LoadingState

/** The card is no longer in the synced list: the screen closes. */
object DetailsState : SettingsState
