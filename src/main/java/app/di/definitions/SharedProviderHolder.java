package app.di.definitions;

import holders.InstanceHolder;

import identity.IdentitySdk;

public final class SharedProviderHolder implements InstanceHolder {
    /**
     * Mutable static slot that stays null until assigned. sharedSettings is the single instance
     * created at class load.
     */
    public static IdentitySdk instance;
    public static final SharedProviderHolder sharedSettings = new SharedProviderHolder();
    /** sharedSettings under the name the SDK config reads. */
    public static final SharedProviderHolder INSTANCE = sharedSettings;
}
