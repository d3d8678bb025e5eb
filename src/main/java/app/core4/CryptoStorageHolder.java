package app.core4;

import android.content.Context;

import playservices.Availability;
import availability.PlayServicesAvailability;

/**
 * Each holder creates its own PlayServicesAvailability from the given context.
 */
public final class CryptoStorageHolder {
    public final PlayServicesAvailability cryptoStorage;

    public CryptoStorageHolder(Context context) {
        // Reading the field makes sure the class is initialized first.
        Object availabilityInstance = Availability.instance;
        this.cryptoStorage = new PlayServicesAvailability(context);
    }
}
