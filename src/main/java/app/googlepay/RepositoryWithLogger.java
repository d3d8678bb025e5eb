/*
 * Holds the same remote repository, session source and IO dispatcher as Repository, adds a
 * class-named logger, and fixes all four at construction.
 */
package app.googlepay;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import mellenix.repository.MelleNixRepository;

import app.log.SessionSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RepositoryWithLogger {
    public final MelleNixRepository remoteSource;
    public final SessionSource localSource;
    /**
     * Typed as the wider CoroutineContext; the IO dispatcher fits because a dispatcher is itself a
     * coroutine context element.
     */
    public final kotlin.coroutines.CoroutineContext ioDispatcher;
    public final Logger logger;

    public RepositoryWithLogger(MelleNixRepository melleNixRepository, SessionSource sessionSource) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.remoteSource = melleNixRepository;
        this.localSource = sessionSource;
        this.ioDispatcher = dispatcher;
        // The logger is named after this class, so its output is filtered under that name.
        this.logger = LoggerFactory.getLogger(RepositoryWithLogger.class);
    }
}
