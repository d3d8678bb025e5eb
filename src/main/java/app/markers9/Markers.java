/*
 * Empty marker interface nested inside an interface that declares no members.
 */
package app.markers9;

public interface Markers {
    public interface Tag {
    }

}
