package app.settings.store

import android.content.Intent

/**
 * @property createIntent builds an intent for a link
 * @param deepLink link to create the intent with
 */
internal interface IntentFactory {
    /**
     * The result is nullable, so callers must handle a link that yields no intent.
     */
    fun createIntent(deepLink: String?): Intent?
}
