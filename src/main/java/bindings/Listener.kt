/*
 * Callback interface that receives an AuthError through its single accept method.
 */
package bindings

import app.authentication.steps.AuthError

interface Listener {
    fun accept(error: AuthError)
}
