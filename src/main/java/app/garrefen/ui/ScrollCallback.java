package app.garrefen.ui;

/**
 * Event of the geolocation change screen that GeoLocationViewModel.onEvent takes, such as
 * UserSwitchGeolocation; it declares no members.
 */
public interface ScrollCallback {
}
