/*
 * Supplies the fragment's config from an IndexedProvider result that is built on the first
 * getConfig call and then reused.
 */
package app.lazy

import app.dispatch3.IndexedProvider
import app.messages.MessagesFragment
import app.messages.MessagesFragmentConfig

class LazyBindingProvider : MessagesFragment() {

    val bindingLazy: Lazy<MessagesFragmentConfig> = lazy { IndexedProvider(this, 13).invoke() as MessagesFragmentConfig }

    override fun getConfig(): MessagesFragmentConfig {
        return bindingLazy.value
    }
}
