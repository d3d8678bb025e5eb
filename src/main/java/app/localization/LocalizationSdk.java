package app.localization;

import android.content.Context;

import appcontext.ApplicationHolder;

/**
 * The localization that AppHelpers' string lookups and the presenters' resolvers read: the
 * application's resources, reached through appHolder.
 */
public final class LocalizationSdk {
    public final Object appHolder;

    public LocalizationSdk(Context context) {
        this.appHolder = new ApplicationHolder(context);
    }
}
