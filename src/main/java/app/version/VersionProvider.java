/*
 * Supplies the app's version string on demand through get.
 */
package app.version;

public interface VersionProvider {
    String get();
}
