/*
 * Opens the e-mail verification base screen with a RendaTix config and provides the intent creator
 * other screens use to start it. The companion builds the plain intent and adds the e-mail and
 * both URLs as one arguments extra. The config comes from a screen factory on first request.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.Intent
import app.call.ScreenFactory
import auth.emailverification.EmailVerificationBaseActivity
import auth.emailverification.RendaTixEmailVerificationConfig
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.emailverification.RendaTixEmailVerificationActivity
import navigation.EmailVerificationIntentCreator

class SxbRendaTixEmailVerificationActivity : EmailVerificationBaseActivity() {

    companion object IntentFactory : EmailVerificationIntentCreator {
        fun intent(context: Context): Intent = Intent(context, SxbRendaTixEmailVerificationActivity::class.java)

        /** The creator that the e-mail validation screen's config refers to. */
        @JvmField
        val INTENT_CREATOR: EmailVerificationIntentCreator = this

        /** Opens this screen with the e-mail and the two URLs under "argumentsKey". */
        override fun createIntent(context: Context, email: String, authenticationUrl: String, restartAuthenticationUrl: String): Intent =
            intent(context).putExtra("argumentsKey", RendaTixEmailVerificationActivity.Arguments(email, authenticationUrl, restartAuthenticationUrl))
    }

    /**
     * Built on the first getScreenConfig call and reused afterwards; the cast throws
     * ClassCastException if the factory returns another type.
     */
    private val binding by lazy { ScreenFactory(20).invoke() as RendaTixEmailVerificationConfig }

    override fun getScreenConfig(): RendaTixEmailVerificationConfig = binding
}
