/*
 * Builds Android Intents for a Context; one variant also takes a string extra.
 */
package app.intent

import android.content.Context
import android.content.Intent

interface IntentFactory {
    fun createIntentWithExtra(context: Context, extra: String): Intent

    fun createIntent(context: Context): Intent
}
