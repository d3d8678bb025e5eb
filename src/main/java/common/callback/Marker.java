/*
 * Empty interface with one nested empty interface; neither declares any methods.
 */
package common.callback;

public interface Marker {
    interface Nested {
    }
}
