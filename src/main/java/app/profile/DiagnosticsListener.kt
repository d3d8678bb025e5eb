package app.profile

import java.io.Serializable

/** Receives the profile installer's result codes and its compressed-profile notice. */
interface DiagnosticsListener {
    fun onResult(resCode: Int, extras: Serializable?)

    fun onProfileCompressed()
}
