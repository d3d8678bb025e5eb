package registration;

import additionalinfo.AdditionalInfo;
import app.error.ApiException;

/** Registers the app's signing key with the card registry. */
public interface KeyRegistrationSource {
    void registerKey(String key, AdditionalInfo additionalInfo) throws ApiException;
}
