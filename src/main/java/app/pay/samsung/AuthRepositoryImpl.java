/*
 * Holds the card-image API client, the session source, the IO dispatcher and a logger named after
 * this class; the constructor only stores these values.
 */
package app.pay.samsung;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.http2.CardImageApi;

import app.log.SessionSource;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRepositoryImpl {
    public final CardImageApi client;
    public final SessionSource store;

    public final CoroutineDispatcher dispatcher;

    public final Logger logger;

    public AuthRepositoryImpl(CardImageApi cardImageApi, SessionSource sessionSource) {
        CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.client = cardImageApi;
        this.store = sessionSource;
        // The stored dispatcher is always Dispatchers.IO, since the constructor takes no
        // dispatcher argument.
        this.dispatcher = ioDispatcher;
        this.logger = LoggerFactory.getLogger(AuthRepositoryImpl.class);
    }
}
