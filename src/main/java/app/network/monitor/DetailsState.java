package app.network.monitor;

/**
 * Marks a source of device state details.
 */
public interface DetailsState {
}
