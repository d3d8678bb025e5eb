package app.garrefen.ui;

/**
 * State of the geolocation change screen, such as Available; it declares no members.
 */
public interface ConfirmClickListener {
}
