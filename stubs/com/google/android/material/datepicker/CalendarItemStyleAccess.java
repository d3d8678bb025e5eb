package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Accessor in Material's own package (not a stand-in): the app's copy of Material's calendar
 * styles (app.core.model.CalendarStyles) builds each day and year style through
 * CalendarItemStyle.create, which Material keeps package-private. It forwards to that member and
 * does nothing else.
 */
public final class CalendarItemStyleAccess {
    private CalendarItemStyleAccess() {
    }

    public static Object create(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
