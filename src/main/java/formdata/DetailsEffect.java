package formdata;

import com.google.common.collect.ImmutableMap;

/**
 * Collects the fields of a form (the card fields that card registration sends encrypted): each
 * put goes to mapBuilder, and the caller builds map from it when the form is complete.
 */
public final class DetailsEffect {
    public ImmutableMap.Builder mapBuilder;
    public ImmutableMap map;

    /** Adds one field; fields put after a built map keep that map's fields first. */
    public DetailsEffect put(String key, String value) {
        if (mapBuilder == null) {
            mapBuilder = ImmutableMap.builder();
            if (map != null) {
                mapBuilder.putAll(map);
                map = null;
            }
        }
        mapBuilder.put(key, value);
        return this;
    }
}
