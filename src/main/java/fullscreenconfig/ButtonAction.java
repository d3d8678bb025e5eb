package fullscreenconfig;

import app.task.ThrowingSupplier;

import com.google.common.base.Optional;

/**
 * A button of a full-screen info page: its text, what a tap runs and, for the close icon, its
 * content description.
 */
public final class ButtonAction implements FullscreenAction {
    public final String text;
    public final ThrowingSupplier action;
    public final Optional contentDescription;

    public ButtonAction(String text, ThrowingSupplier action, Optional contentDescription) {
        this.text = text;
        this.action = action;
        this.contentDescription = contentDescription;
    }
}
