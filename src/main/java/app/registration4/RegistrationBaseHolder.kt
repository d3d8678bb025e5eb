package app.registration4

import android.app.Activity

/** Holds the registration screen whose task the cancel dialog closes. */
interface RegistrationBaseHolder {
    val activity: Activity
}
