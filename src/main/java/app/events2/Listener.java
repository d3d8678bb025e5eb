/*
 * Declares start and stop callbacks plus two nested interfaces annotated with Marker.
 */
package app.events2;

import markers.Marker;

public interface Listener {
    void onStart();
    void onStop();

    @Marker
    interface ConfigMarker {
    }

    @Marker
    interface ResultMarker {
    }
}
