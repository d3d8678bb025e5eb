/*
 * Declares a LifecycleOwner that also exposes an AndroidX SavedStateRegistry, imported under the
 * alias StateRegistry.
 */
package app.state.owner

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry as StateRegistry

interface SavedStateOwner: LifecycleOwner {
     val savedStateRegistry: StateRegistry
}
