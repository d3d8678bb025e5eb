package com.albedor.sxb.tokenization.presentation.details;

/**
 * The [ButtonState] to be used when the button must be disabled.
 */
public final class DisabledAction implements DetailsButtonState.ButtonState {
    /**
     * This state carries no data, so one shared instance serves every disabled button.
     */
    public static final DisabledAction INSTANCE = new DisabledAction();
}
