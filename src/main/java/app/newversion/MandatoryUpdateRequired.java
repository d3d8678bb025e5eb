/*
 * Singleton NewVersionCheckState meaning an update must be installed; compared by identity.
 */
package app.newversion;

public final class MandatoryUpdateRequired implements NewVersionCheckState {
    public static final MandatoryUpdateRequired INSTANCE = new MandatoryUpdateRequired();
}
