package network;

import com.google.gson.Gson;

import com.albedor.tpmw.mws.v2.custom.CustomApi;

/**
 * A holder for an API instance and a Gson helper created along with it.
 */
public final class ServiceHolder {

    /** The configured service instance. */
    public final CustomApi service;

    /** A Gson helper created together with this holder. */
    public final Gson gson;

    /**
     * Creates a holder instance for a given API.
     *
     * @param service the configured API instance
     */
    public ServiceHolder(CustomApi service) {
        super();
        this.service = service;
        // Each holder builds its own helper instance here, so no two holders ever share one.
        this.gson = new Gson();
    }
}
