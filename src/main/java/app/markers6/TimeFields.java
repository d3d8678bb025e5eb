package app.markers6;

/**
 * The time part of a date-time label: hours and minutes, or hours, minutes and seconds.
 */
public enum TimeFields {
    HOURS_MINUTES,
    HOURS_MINUTES_SECONDS
}
