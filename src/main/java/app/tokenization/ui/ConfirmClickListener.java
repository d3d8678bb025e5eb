package app.tokenization.ui;

/**
 * State of the card token list: one of CardTokensLoaded, EmptyState, FailedToLoadCardTokens, IdleState, LoadingState.
 */
public interface ConfirmClickListener {
}
