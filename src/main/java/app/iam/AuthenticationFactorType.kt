package app.iam

/**
 * A factor that an IAM authentication step was passed with, as the authentication response names
 * it: the password of the login step or the one-time code of the OTP step.
 */
enum class AuthenticationFactorType {
    PASSWORD,
    OTP,
}
