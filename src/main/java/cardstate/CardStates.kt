package cardstate

/** Something that follows a card's state (MultiplexedHandler's card-state callbacks). */
interface StateObserver

/** A card blocked by its issuer or its holder: the dashboard header shows the state widgets. */
open class BlockedState

/** A card that needs the user to act: the dashboard header shows its action row. */
open class ActionRequiredState
