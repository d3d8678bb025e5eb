package services;

import app.storage.SharedPrefsStore;

import app.network.monitor.ClockProvider;

/**
 * Keeps the preferences store and the clock together; it holds no behaviour of its own.
 */
public final class ServiceBinding {

    public final SharedPrefsStore prefsStore;
    public final ClockProvider clockProvider;
    /** The same two, under the names TransactionRepository reads. */
    public final SharedPrefsStore service;
    public final ClockProvider settings;
    /** The store, under the name the promotion screen writes through. */
    public final SharedPrefsStore preferences;

    public ServiceBinding(SharedPrefsStore service, ClockProvider settings) {
        this.prefsStore = service;
        this.clockProvider = settings;
        this.service = service;
        this.settings = settings;
        this.preferences = service;
    }
}
