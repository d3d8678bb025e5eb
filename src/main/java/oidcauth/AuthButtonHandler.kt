package oidcauth

import android.view.View

/**
 * A button of the authentication screen; [button] says which: 0 the default login's and 1 the
 * login's primary button (they submit the login), 2 the replacement's primary button (it opens
 * the biometric prompt, as the replacement's auto start does), 3 the replacement's second button
 * (it goes back to the login).
 */
class AuthButtonHandler(private val activity: AuthenticationBaseActivity, private val button: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (button) {
            2 -> activity.stateMachine().transitionTo(AuthBiometricStep)
            3 -> activity.restartLogin()
            else -> activity.stateMachine().transitionTo(AuthLoginStep)
        }
    }
}
