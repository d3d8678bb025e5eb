/*
 * Turns a LocalDateTime or epoch milliseconds into a localized label. The constructor fixes the
 * locale, the date style, optional time fields and a DateAndTimeStyle, and captures the 24-hour
 * setting and the system zone. formatDateTime then builds a date, time or combined skeleton from
 * these, and the locale's best pattern decides field order and separators.
 */
package app.markers6;

import android.content.Context;
import android.text.format.DateFormat;

import kotlin.NoWhenBranchMatchedException;

import app.text.TextUtils2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeLabelFormatter {
    public final DateAndTimeStyle dateAndTimeStyle;
    public final DateStyle dateStyle;
    /** dateStyle under the name the transaction item mapper compares. */
    public final DateStyle style;
    public final boolean is24Hour;
    public final Locale locale;
    public final TimeFields timeStyle;
    public final ZoneId zoneId;

    /** A formatter with the default time fields (none) and style (date and time). */
    public DateTimeLabelFormatter(Context context, Locale locale, DateStyle dateStyle) {
        this(context, locale, dateStyle, null, null, 8 | 16);
    }

    /**
     * Bits of mask replace arguments with defaults: 2 uses the default locale, 8 drops the time
     * fields and 16 forces DATE_AND_TIME. For example, the 24 from the short constructor keeps the
     * given locale.
     */
    public DateTimeLabelFormatter(Context context, Locale locale, DateStyle dateStyle, TimeFields timeFields, DateAndTimeStyle dateAndTimeStyle, int mask) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
        }
        if ((mask & 8) != 0) {
            timeFields = null;
        }
        if ((mask & 16) != 0) {
            dateAndTimeStyle = DateAndTimeStyle.DATE_AND_TIME;
        }
        // Read once here, so a later change to the device's 24-hour setting or time zone does not
        // reach this instance.
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dateAndTimeStyle, "dateAndTimeStyle");
        Intrinsics.checkNotNullParameter(systemDefault, "zoneId");
        this.locale = locale;
        this.dateStyle = dateStyle;
        this.style = dateStyle;
        this.timeStyle = timeFields;
        this.dateAndTimeStyle = dateAndTimeStyle;
        this.is24Hour = is24HourFormat;
        this.zoneId = systemDefault;
    }

    /** The time fields, under the name the transaction details screen compares. */
    public final TimeFields getTimeFields() {
        return timeStyle;
    }

    /**
     * Maps each DateStyle by ordinal to a skeleton, from "dd.MM.yy" for the first constant to
     * "yyyy" for the seventh. Any other ordinal throws.
     */
    public static String datePattern(DateStyle dateStyle) {
        switch (dateStyle.ordinal()) {
            case 0:
                return "dd.MM.yy";
            case 1:
                return "dd. MMM, yyyy";
            case 2:
                return "dd. MMMM, yyyy";
            case 3:
                return "MM.yyyy";
            case 4:
                return "MMM. yyyy";
            case 5:
                return "MMMM, yyyy";
            case 6:
                return "yyyy";
        }
        throw new NoWhenBranchMatchedException();
    }

    public final String formatDateTime(LocalDateTime localDateTime) {
        String str;
        boolean isBefore = localDateTime.isBefore(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT));
        DateAndTimeStyle style = this.dateAndTimeStyle;
        TimeFields timeFields2 = this.timeStyle;
        DateStyle dateStyle = this.dateStyle;
        // isBefore means the value falls on an earlier day than today. Date plus time is chosen
        // when both parts exist and the style is DATE_AND_TIME, or DATE_AND_TIME_BEFORE_MIDNIGHT
        // for an earlier day. The skeleton comes from TextUtils2.MessageFormatter.format over the
        // date pattern, a space and the time pattern.
        if (dateStyle != null && timeFields2 != null && (style == DateAndTimeStyle.DATE_AND_TIME || (style == DateAndTimeStyle.DATE_AND_TIME_BEFORE_MIDNIGHT && isBefore))) {
            String datePattern = datePattern(dateStyle);
            str = TextUtils2.MessageFormatter.format(datePattern, " ", timePattern(timeFields2));
        } else if (dateStyle != null && ((style == DateAndTimeStyle.DATE_BEFORE_MIDNIGHT && isBefore) || timeFields2 == null)) {
            // Date only: this wins for any style when there are no time fields, and
            // DATE_BEFORE_MIDNIGHT uses it for earlier days.
            str = datePattern(dateStyle);
        } else if ((timeFields2 != null && (style == DateAndTimeStyle.DATE_BEFORE_MIDNIGHT || (style == DateAndTimeStyle.DATE_AND_TIME_BEFORE_MIDNIGHT && !isBefore)))
                || (timeFields2 != null && dateStyle == null)) {
            // Time only: used for today's values under either BEFORE_MIDNIGHT style, or whenever
            // there is no date style. For example, a 24-hour clock and the first TimeFields
            // constant give "HH:mm".
            Intrinsics.checkNotNull(timeFields2);
            str = timePattern(timeFields2);
        } else {
            str = "";
        }
        Locale locale = this.locale;
        // getBestDateTimePattern treats str as a skeleton and returns the locale's arrangement of
        // those fields, which DateTimeFormatter applies in the same locale.
        String formatted = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, str), locale).format(localDateTime);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public final String formatMillis(long epochMillis) {
        // Converts through the captured zone; for example, 0 ms in a UTC zone becomes
        // 1970-01-01T00:00 before formatting.
        LocalDateTime localDateTime = Instant.ofEpochMilli(epochMillis).atZone(this.zoneId).toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
        return formatDateTime(localDateTime);
    }

    /** {@link #formatMillis} under the name the token details screen calls. */
    public final String format(long epochMillis) {
        return formatMillis(epochMillis);
    }

    public final String timePattern(TimeFields timeFields) {
        // 24-hour clocks use "HH" and others "hh"; the second TimeFields constant adds seconds, as
        // in "hh:mm:ss".
        String concat = this.is24Hour ? "HH" : "hh";
        int ordinal = timeFields.ordinal();
        if (ordinal == 0) {
            return concat.concat(":mm");
        }
        if (ordinal == 1) {
            return concat.concat(":mm:ss");
        }
        throw new NoWhenBranchMatchedException();
    }
}
