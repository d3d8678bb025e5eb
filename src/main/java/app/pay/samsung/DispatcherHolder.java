package app.pay.samsung;

import app.coroutines2.DefaultLocale;

import dispatching.AppDispatchers;
import dispatching.DefaultDispatcher;

import app.coroutines2.CoroutineDispatcherBase;

import app.http2.CardImageApi;

import kotlin.jvm.internal.Intrinsics;

public final class DispatcherHolder {
    public final CardImageApi client;
    public final CoroutineDispatcherBase dispatcher;

    /**
     * The dispatcher is always DefaultDispatcher.INSTANCE, whatever the caller does. Only the API
     * client is supplied from outside.
     */
    public DispatcherHolder(CardImageApi cardImageApi) {
        AppDispatchers dispatcher = DefaultLocale.DEFAULT;
        DefaultDispatcher dispatcher2 = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(dispatcher2, "dispatcher");
        this.dispatcher = dispatcher2;
        this.client = cardImageApi;
    }
}
