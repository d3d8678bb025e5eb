/*
 * Carries the launch arguments for the set-new-password screen, the authentication and restart
 * URLs, as one Parcelable.
 */
package com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.setnewpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal class RendaTixSetNewPasswordActivity {
    @Parcelize
    data class Arguments(
        val authenticationUrl: String,
        val restartAuthenticationUrl: String
    ) : Parcelable
}
