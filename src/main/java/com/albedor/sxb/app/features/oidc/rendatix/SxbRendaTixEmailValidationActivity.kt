package com.albedor.sxb.app.features.oidc.rendatix

import app.auth.email.EmailValidationBaseActivity
import app.auth.email.RendaTixEmailValidationConfig

class SxbRendaTixEmailValidationActivity : EmailValidationBaseActivity() {

    companion object {
        const val zero = 0
    }


    /**
     * Created on first access, with this activity as its argument.
     */
    override val uiConfig: RendaTixEmailValidationConfig by lazy { RendaTixEmailValidationConfig(this) }

}
