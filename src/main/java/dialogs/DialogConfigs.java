/*
 * Holds what a dialog shows: title, message, a primary button, and an optional second button and
 * error identifier. builder() returns the DialogConfigBuilder that checks the required parts.
 */
package dialogs;

import com.google.common.base.Optional;

/** What a BaseDialogActivity dialog shows: title, message, one or two buttons, an error identifier. */
public final class DialogConfigs {
    public final String title;
    public final String message;
    public final DialogAction primaryAction;
    public final Optional<DialogAction> secondaryAction;
    public final Optional<String> identifier;

    /**
     * The constructor checks nothing. Code that calls it directly rather than through the builder
     * can pass null title, message or primaryAction.
     */
    public DialogConfigs(String title, String message, DialogAction primaryAction,
                         Optional<DialogAction> secondaryAction, Optional<String> identifier) {
        this.title = title;
        this.message = message;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.identifier = identifier;
    }

    /**
     * Each call returns a new builder, so builders are not shared.
     */
    public static DialogConfigBuilder builder() {
        return new DialogConfigBuilder();
    }
}
