package com.albedor.sxb.tokenization.presentation

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Hands out the one wallet event hub of the app. */
object WalletEventHubProvider {

    private val hub = WalletEventHub()

    @JvmStatic
    fun getEventHub(context: Context): WalletEventHub = hub
}

/** Events of the wallet screens, published to whoever collects [events]. */
class WalletEventHub {

    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun publish(event: Any) {
        mutableEvents.tryEmit(event)
    }
}
