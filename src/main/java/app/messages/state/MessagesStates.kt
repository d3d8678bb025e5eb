package app.messages.state

import app.messages2.DetailsState
import app.messages2.MessagesLoadingFailed

/** The message list is loading: the screen shows its progress and stops asking for more pages. */
object MessagesLoading : DetailsState

/** The message list could not be loaded: the screen shows its error state. */
typealias MessagesUnavailable = MessagesLoadingFailed
