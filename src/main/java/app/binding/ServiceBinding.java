package app.binding;

import app.adapter.Adapter;
import app.adapter.Provider;
import app.core.model.ServiceAdapter;

/** An adapter bound to a service, with the provider resolved for the service's key. */
public final class ServiceBinding implements Adapter {
    public ServiceAdapter service;
    public Provider provider;
}
