/*
 * Supplies the fragment's binding from a value that MessagesScreenFactory builds once, on first
 * access, and that is cast to MessagesSettingItemFragmentConfig.
 */
package app.bridge

import app.annotations.Marked
import app.messages.MessagesSettingItemFragmentConfig
import app.messages.SettingsMessagesFragment

@Marked
class ServiceHolder : SettingsMessagesFragment() {

    val serviceLazy: Lazy<MessagesSettingItemFragmentConfig> = lazy { MessagesScreenFactory(this, 0).invoke() as MessagesSettingItemFragmentConfig }

    override fun getBinding(): MessagesSettingItemFragmentConfig = serviceLazy.value
}
