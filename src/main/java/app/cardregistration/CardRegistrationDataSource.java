package app.cardregistration;

import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.google.gson.Gson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Where the app's own MWS features (custom/{feature}/{endpoint}: card registration, version check)
 * are called: the custom API, also read as serviceConfig, and the JSON mapping of their payloads.
 */
public final class CardRegistrationDataSource {
    public final CustomApi client;
    public final CustomApi serviceConfig;
    public final Gson gson = new Gson();
    public final Logger logger = LoggerFactory.getLogger(CardRegistrationDataSource.class);

    public CardRegistrationDataSource(CustomApi client) {
        this.client = client;
        this.serviceConfig = client;
    }
}
