package app.cardpin;

/** Memberless role of DelegatingAdapter. */
public interface Observer {
}
