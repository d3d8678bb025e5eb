package app.markers6;

/**
 * How DateTimeLabelFormatter prints a date; the ordinal picks the pattern: SHORT "dd.MM.yy",
 * MEDIUM "dd. MMM, yyyy", LARGE "dd. MMMM, yyyy", SHORT_MONTH_YEAR "MM.yyyy", MEDIUM_MONTH_YEAR
 * "MMM. yyyy", LARGE_MONTH_YEAR "MMMM, yyyy", YEAR "yyyy".
 */
public enum DateStyle {
  SHORT,
  MEDIUM,
  LARGE,
  SHORT_MONTH_YEAR,
  MEDIUM_MONTH_YEAR,
  LARGE_MONTH_YEAR,
  YEAR
}
