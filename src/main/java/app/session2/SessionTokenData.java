/*
 * Holder pairing a name with a map of extras; both references are stored as given, so later
 * changes to the map stay visible.
 */
package app.session2;

import android.support.v4.media.session.i_2;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;

public final class SessionTokenData extends i_2 {

    @NonNull
    public final LinkedHashMap extras;

    @NonNull
    public final String name;

    public SessionTokenData(
            @NonNull String name,
            @NonNull LinkedHashMap extras
    )
    {
        this.extras = extras;
        this.name = name;
    }
}
