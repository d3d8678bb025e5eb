package ui.buttons;

/**
 * The look of a button. createButton picks the layout by ordinal: primary, secondary, primary
 * text, secondary text.
 */
public enum ButtonStyle {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    PRIMARY_TEXT_BUTTON,
    SECONDARY_TEXT_BUTTON
}
