package app.identity.delete;

/**
 * Stateless loading view state, for which the collector turns loading on.
 */
public final class Loading extends SettingsState
{
    public static final Loading instance;
    
    static {
        instance = new Loading();
    }
}
