package app.identity.delete;

/**
 * Stateless idle view state, for which the collector turns loading off.
 */
public final class Idle extends SettingsState
{
    public static final Idle instance;
    
    static {
        instance = new Idle();
    }
}
