package app.messages;

/**
 * How the messages list shows a message's icon. It has no settings, so one shared instance serves
 * every list (MessagesListConfig).
 */
public final class IconConfig {
    public static final IconConfig INSTANCE = new IconConfig();

    private IconConfig() {
    }

    @Override
    public String toString() {
        return "IconConfig";
    }
}
