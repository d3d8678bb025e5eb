package app.state.owner

import androidx.lifecycle.LifecycleOwner

/**
 * Extending LifecycleOwner means every implementer must also supply a lifecycle.
 */
interface SavedStateOwner: LifecycleOwner {
     /**
      * Read-only here, so an implementer may store it or compute it.
      */
     val savedStateRegistry: StateRegistry
}
