/*
 * Subtype of InputConnection that adds no members of its own.
 */
package input

import android.view.inputmethod.InputConnection

interface InputConnectionCompat : InputConnection
