/*
 * Carries the launch arguments for the email verification screen: the email plus the
 * authentication and restart URLs.
 */
package com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.emailverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal class RendaTixEmailVerificationActivity {
    @Parcelize
    data class Arguments(
        val email: String,
        val authenticationUrl: String,
        val restartAuthenticationUrl: String
    ) : Parcelable
}
