/*
 * Pairs the card-image API client with a dispatcher that is always Dispatchers.IO; the constructor
 * only stores the two.
 */
package app.pay.samsung;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;


import app.http2.CardImageApi;

import kotlin.jvm.internal.Intrinsics;

public final class DispatcherHolder {
    public final CardImageApi client;
    public final CoroutineDispatcher dispatcher;

    public DispatcherHolder(CardImageApi cardImageApi) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher2 = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher2, "dispatcher");
        this.dispatcher = dispatcher2;
        this.client = cardImageApi;
    }
}
