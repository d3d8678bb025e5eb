/*
 * Holds the remote repository, the session source and the coroutine IO dispatcher, all fixed at
 * construction and exposed as public final fields for callers to use.
 */
package app.googlepay;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import mellenix.repository.MelleNixRepository;

import app.log.SessionSource;

public final class Repository {
    public final MelleNixRepository remoteSource;
    public final SessionSource localSource;
    public final CoroutineDispatcher ioDispatcher;

    public Repository(MelleNixRepository melleNixRepository, SessionSource sessionSource) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.getIO() returns the shared pool meant for blocking work such as disk or
        // network calls.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.remoteSource = melleNixRepository;
        this.localSource = sessionSource;
        this.ioDispatcher = dispatcher;
    }
}
