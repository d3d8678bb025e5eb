package app.auth.otp

/** The role of a button of a 3DS challenge dialog, from the role the request gives it. */
enum class ButtonRole {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
