/*
 * Deprecated marker interface, flagged for removal, whose only member is an empty nested marker
 * type.
 */
package api.legacy;

@Deprecated(since = "7.0.0", forRemoval = true)
public interface LegacyApi {
    interface LegacyMarker {}
}
