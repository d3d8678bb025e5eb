/*
 * Singleton NewVersionCheckState for a check that passed; compared by identity.
 */
package app.newversion;

public final class Success implements NewVersionCheckState {
    public static final Success INSTANCE = new Success();
}
