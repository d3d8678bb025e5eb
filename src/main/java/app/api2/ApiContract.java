package app.api2;

/**
 * Marker interface; it declares no methods.
 */
public interface ApiContract {
    /** Nested marker interface; it declares no methods. */
    interface Marker {}
}
