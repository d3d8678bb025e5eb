/*
 * Runs card-event collection each time the activity reaches CREATED, and cancels it when the
 * activity drops below that state.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.MainActivity

suspend fun MainActivity.collectWhileCreated() { repeatOnLifecycle(Lifecycle.State.CREATED) { collectCardEvents() } }
