package app.reset.events

/** A reset request handed to AppResetViewModel.handleEvent. */
interface AppResetEvent

/** Resets the whole app (AppResetManager.resetApp). */
object HardResetEvent : AppResetEvent

/** Clears the registered data (AppResetManager.clearRegistered). */
object SoftResetEvent : AppResetEvent
