/*
 * Declares a single-method interface mapping an Android Uri to a CipherState, implementable by a
 * lambda.
 */
package app.fetch

import android.net.Uri
import state.CipherState

fun interface UriResolver {
    fun resolve(uri: Uri): CipherState
}
