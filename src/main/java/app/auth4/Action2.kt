package app.auth4

/** What the card-credentials screen asks of its AuthViewModel. */
sealed class Action2 {
    /** Fetch the credentials. */
    object LoginRequested : Action2()

    /** The device authentication finished. */
    object LoginResult : Action2()

    /** The screen was left: hide the credentials again. */
    object LoginCancelled : Action2()
}
