package app.messages;

/**
 * How the messages screen dismisses its error messages. It has no settings, so one shared instance
 * serves every screen (MessagesFragmentConfig).
 */
public final class ErrorAutoDismissConfig {
    public static final ErrorAutoDismissConfig INSTANCE = new ErrorAutoDismissConfig();

    private ErrorAutoDismissConfig() {
    }

    @Override
    public String toString() {
        return "ErrorAutoDismissConfig";
    }
}
