/*
 * Narrows SendChannel to sending only, adding restricted and experimental flags.
 */
package app.channels

import annotations.core.Restricted
import app.pay.annotations.ExperimentalApi

@Restricted
@ExperimentalApi
public interface SendOnlyChannel<in E> : SendChannel<E>
