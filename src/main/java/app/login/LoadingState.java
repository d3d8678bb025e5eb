/*
 * Singleton effect marking a provisioning run in progress. The view model ignores new start
 * requests while its state equals INSTANCE, and the collector shows the progress layout for it.
 */
package app.login;

public final class LoadingState implements ProvisioningEffect {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return -393068958;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
