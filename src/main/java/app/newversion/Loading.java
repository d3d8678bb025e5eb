/*
 * Singleton NewVersionCheckState for a check still in progress; compared by identity.
 */
package app.newversion;

public final class Loading implements NewVersionCheckState {
    public static final Loading INSTANCE = new Loading();
}
