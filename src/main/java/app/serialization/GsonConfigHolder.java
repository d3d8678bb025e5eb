package app.serialization;

import com.google.gson.o_2;

/**
 * Each holder owns its own o_2 instance, created once and kept for the holder's lifetime.
 */
public final class GsonConfigHolder {
    public final com.albedor.tpmw.mws.v2.custom.a_2 serviceConfig;

    public final o_2 gson = new o_2();

    public GsonConfigHolder(com.albedor.tpmw.mws.v2.custom.a_2 serviceConfig) {
        this.serviceConfig = serviceConfig;
    }
}
