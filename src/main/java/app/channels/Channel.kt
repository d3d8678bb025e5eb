/*
 * Adds a coroutine scope to receiving elements; marked experimental.
 */
package app.channels

import kotlinx.coroutines.CoroutineScope
import app.pay.annotations.ExperimentalApi

@ExperimentalApi
public interface Channel<E> : ReceiveChannel<E>, CoroutineScope
