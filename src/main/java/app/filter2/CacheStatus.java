package app.filter2;

/**
 * Whether an in-app rating should be requested, as RatingEligibilityCheck decides it.
 */
public enum CacheStatus {
    DESIRED,
    NOT_DESIRED
}
