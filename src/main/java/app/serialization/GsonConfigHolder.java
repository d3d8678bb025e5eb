package app.serialization;

import com.google.gson.Gson;

/**
 * Each holder owns its own Gson instance, created once and kept for the holder's lifetime.
 */
public final class GsonConfigHolder {
    public final com.albedor.tpmw.mws.v2.custom.CustomApi serviceConfig;

    public final Gson gson = new Gson();

    public GsonConfigHolder(com.albedor.tpmw.mws.v2.custom.CustomApi serviceConfig) {
        this.serviceConfig = serviceConfig;
    }
}
