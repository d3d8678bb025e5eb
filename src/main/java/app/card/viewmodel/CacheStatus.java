package app.card.viewmodel;

/** The state of a card unblock as the view model starts it. */
public enum CacheStatus {
    INITIAL
}
