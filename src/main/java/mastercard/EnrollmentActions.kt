package mastercard

/** A state of the Mastercard enrollment screen (the view model's InfoListener values). */
interface EnrollmentEffect

/** The consent screen is about to open. */
object ConsentAction

/** The browser step is about to start. */
object BrowserAction
