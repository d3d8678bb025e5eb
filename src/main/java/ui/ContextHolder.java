package ui;

import android.content.Context;

/**
 * UI host attached to the access token renewer (Presenter.attach): when a renewal fails while the
 * app is in use, the re-login screen is started from its context.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
