/*
 * Singleton state on which TokenListStateRenderer shows the progress bar and refresh spinner.
 */
package app.tokenization.ui;

public final class LoadingState implements ConfirmClickListener {
    public static final LoadingState INSTANCE;

    static {
        LoadingState loadingState = new LoadingState();
        INSTANCE = loadingState;
    }
}
