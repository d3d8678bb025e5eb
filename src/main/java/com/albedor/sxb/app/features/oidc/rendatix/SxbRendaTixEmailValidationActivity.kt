/*
 * Supplies the e-mail validation base screen with its config. The screen factory builds the config
 * once on first request and casts it to the RendaTix type; a different type throws
 * ClassCastException.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import app.auth.email.EmailValidationBaseActivity
import app.auth.email.EmailValidationScreenFactory
import app.auth.email.RendaTixEmailValidationConfig

class SxbRendaTixEmailValidationActivity : EmailValidationBaseActivity() {

    companion object {
        const val zero = 0
    }


    private val uiConfig: RendaTixEmailValidationConfig by lazy { EmailValidationScreenFactory(this, 3).invoke() as RendaTixEmailValidationConfig }

    override fun getUiState(): RendaTixEmailValidationConfig = uiConfig

}
