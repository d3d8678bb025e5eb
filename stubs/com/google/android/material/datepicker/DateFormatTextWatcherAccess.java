package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * Accessor in Material's own package (not a stand-in): the app's copy of DateFormatTextWatcher's
 * invalid-format error (scheduling.DispatchTask, kind 16) reads the watcher's text field and date
 * format (private in the served library, read by reflection), today's calendar
 * (UtcDates.getTodayCalendar) and calls the watcher's onInvalidDate (both package-private). It
 * does nothing else.
 */
public final class DateFormatTextWatcherAccess {
    private DateFormatTextWatcherAccess() {
    }

    public static TextInputLayout textInputLayout(Object watcher) {
        return (TextInputLayout) get(watcher, "textInputLayout");
    }

    public static DateFormat dateFormat(Object watcher) {
        return (DateFormat) get(watcher, "dateFormat");
    }

    public static Calendar todayCalendar() {
        return UtcDates.getTodayCalendar();
    }

    public static void onInvalidDate(Object watcher) {
        ((DateFormatTextWatcher) watcher).onInvalidDate();
    }

    private static Object get(Object watcher, String name) {
        try {
            Field field = DateFormatTextWatcher.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(watcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
