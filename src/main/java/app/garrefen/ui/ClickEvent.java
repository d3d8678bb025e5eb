package app.garrefen.ui;

/**
 * Event of the geolocation change screen: the worldwide cell was clicked.
 */
public final class ClickEvent implements ScrollCallback {
    public static final ClickEvent INSTANCE = new ClickEvent();

    private ClickEvent() {
    }
}
