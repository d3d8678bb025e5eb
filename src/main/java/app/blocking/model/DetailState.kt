package app.blocking.model

/**
 * What a card's "messageCenter" additional info asks the app to do.
 */
enum class DetailState { SHOW_MESSAGE_CENTER }
