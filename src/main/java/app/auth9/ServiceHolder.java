package app.auth9;

import auth.storage.TimedValueStore;

/**
 * Simple holder exposing the underlying {@link TimedValueStore} service.
 */
public final class ServiceHolder {
    public final TimedValueStore service;


    public ServiceHolder(TimedValueStore service) {
        // Only stores the reference and adds no behaviour of its own.
        this.service = service;
    }
}
