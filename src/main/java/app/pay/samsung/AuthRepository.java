package app.pay.samsung;

import app.coroutines2.DefaultLocale;

import dispatching.AppDispatchers;
import dispatching.DefaultDispatcher;

import app.http2.CardImageApi;

import app.log.SessionSource;

import app.coroutine2.g_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository {
    public final CardImageApi client;
    public final SessionSource store;

    public final g_2 dispatcher;

    public final Logger logger;

    /**
     * The dispatcher is always DefaultDispatcher.INSTANCE and cannot be injected here. Only the
     * API client and session source come from the caller.
     */
    public AuthRepository(CardImageApi cardImageApi, SessionSource sessionSource) {
        AppDispatchers dispatcher2 = DefaultLocale.DEFAULT;
        DefaultDispatcher ioDispatcher = DefaultDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.client = cardImageApi;
        this.store = sessionSource;
        this.dispatcher = ioDispatcher;
        this.logger = LoggerFactory.getLogger(AuthRepository.class);
    }
}
