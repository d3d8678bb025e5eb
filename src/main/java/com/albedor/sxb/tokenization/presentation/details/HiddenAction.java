package com.albedor.sxb.tokenization.presentation.details;

/**
 * The [ButtonState] to be used when the button must be hidden
 */
public final class HiddenAction implements DetailsButtonState.ButtonState {
    /**
     * This state carries no data, so one shared instance serves every hidden button.
     */
    public static final HiddenAction INSTANCE = new HiddenAction();
}
