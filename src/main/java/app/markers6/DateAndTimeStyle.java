package app.markers6;

/**
 * Whether a date-time label always shows date and time, or drops the date or the time depending on
 * whether the value is from an earlier day.
 */
public enum DateAndTimeStyle {
    DATE_AND_TIME,
    DATE_AND_TIME_BEFORE_MIDNIGHT,
    DATE_BEFORE_MIDNIGHT
}
