package app.channels

import kotlinx.coroutines.CoroutineScope
// A failed send is reported as a SendFailure carrying its cause instead of being thrown
public fun <T> SendChannel<T>.sendElement(element: T): suspend CoroutineScope.() -> GooglePayCard = {
    val result = runCatching { send(element) }
    GooglePayCard(if (result.isFailure) SendFailure(result.exceptionOrNull()) else Unit)
}
