package app.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Hands each state of states to collector while the fragment's view is started; collection stops
 * when the view stops and starts again, from the current state, when it restarts.
 */
fun collectViewStates(fragment: Fragment, states: Flow<*>, collector: FlowCollector<Any?>) {
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            states.collect(collector)
        }
    }
}
