package appcontext;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application whose resources the localization reads; any context of the app leads to
 * it.
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Context context) {
        this.application = (Application) context.getApplicationContext();
    }
}
