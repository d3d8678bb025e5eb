package app.googlepay;

import Em.U_2;

import mellenix.repository.MelleNixRepository;

import app.log.SessionSource;

/**
 * Same sources as RepositoryWithLogger without the logger; the dispatcher is fixed here, not
 * injected.
 */
public final class Repository {
    public final MelleNixRepository remoteSource;
    public final SessionSource localSource;
    public final em.g_2 ioDispatcher;

    public Repository(MelleNixRepository melleNixRepository, SessionSource sessionSource) {
        Lm.e_2 defaultDispatcher = U_2.a;
        Lm.d_2 dispatcher = Lm.d_2.e;
        this.remoteSource = melleNixRepository;
        this.localSource = sessionSource;
        this.ioDispatcher = dispatcher;
    }
}
