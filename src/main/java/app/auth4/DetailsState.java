package app.auth4;

/**
 * When the card credentials details are shown (HideWhenNotFocused).
 */
public interface DetailsState {
}
