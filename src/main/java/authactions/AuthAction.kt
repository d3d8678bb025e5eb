package authactions

import app.auth.otp.ButtonRole
import app.auth.otp.OtpResult
import app.di9.NullaryFunction
import app.session4.AuthSession

/**
 * One button of a ValviVel (3DS challenge) dialog: its label, role and state, the request's button
 * it answers with, and what a click runs: the OtpResult that PinSubmitHandler hands on.
 */
data class AuthAction(
    val label: String?,
    val type: ButtonRole,
    val isEnabled: Boolean,
    val action: AuthSession,
    val onClick: NullaryFunction<OtpResult>
) {
    /**
     * The names the auth screen's button click reads (CardClickListener, ModuleLambda,
     * PinSubmitHandler): isEnabled is the button's isValid, which tells whether it needs a PIN.
     */
    @JvmField val pinRequired: Boolean = isEnabled
    @JvmField val session: AuthSession = action
    @JvmField val resultFactory: NullaryFunction<OtpResult> = onClick
}
