package app.markers6;

/**
 * Marker type of the image sources that the url image loader takes.
 */
public interface GooglePayCard {
}
