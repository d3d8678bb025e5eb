package app.cards.list;

/**
 * State of the card list options (LoadingFailed).
 */
public abstract class OptionsState {
}
