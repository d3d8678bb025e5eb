/*
 * Builds DialogConfigs step by step. The title and message setters reject null at once, while
 * primaryAction and both optionals are assigned directly. build() then checks the three required
 * values and passes everything to the DialogConfigs constructor.
 */
package dialogs;

import com.google.common.base.Optional;

/** Builds DialogConfigs; title, message and the primary action are required. */
public final class DialogConfigBuilder {
    public String title;
    public String message;
    public DialogAction primaryAction;
    /**
     * Starts as absent rather than null, so a dialog built without a second button or identifier
     * gets Optional.absent().
     */
    public Optional<DialogAction> secondaryAction = Optional.absent();
    public Optional<String> identifier = Optional.absent();

    public DialogConfigBuilder setTitle(String title) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
    }

    public DialogConfigBuilder setMessage(String message) {
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        return this;
    }

    public DialogConfigs build() {
        // This check is the only one on primaryAction, because it has no setter. A null
        // primaryAction therefore fails here, not when it is assigned.
        if (title == null || message == null || primaryAction == null) {
            throw new IllegalStateException("Missing required properties: title, message and primaryAction");
        }
        return new DialogConfigs(title, message, primaryAction, secondaryAction, identifier);
    }
}
