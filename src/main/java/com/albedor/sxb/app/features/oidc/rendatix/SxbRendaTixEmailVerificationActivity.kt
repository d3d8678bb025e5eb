package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.Intent
import app.call.ScreenFactory
import auth.emailverification.EmailVerificationBaseActivity
import auth.emailverification.RendaTixEmailVerificationConfig

class SxbRendaTixEmailVerificationActivity : EmailVerificationBaseActivity() {

    companion object IntentFactory {
        fun intent(context: Context): Intent = Intent(context, SxbRendaTixEmailVerificationActivity::class.java)
    }

    /**
     * A single config instance is created lazily and returned by every getScreenConfig call.
     */
    private val binding by lazy { ScreenFactory(20).invoke() as RendaTixEmailVerificationConfig }

    override fun getScreenConfig(): RendaTixEmailVerificationConfig = binding
}
