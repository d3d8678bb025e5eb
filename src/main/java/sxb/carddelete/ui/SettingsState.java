package sxb.carddelete.ui;

/**
 * Event of the delete card screen (DeleteCardEvent).
 */
public interface SettingsState {
}
