/*
 * Opens a stream for resource data named by a path.
 */
package app.network.monitor;

import java.io.InputStream;

public interface ResourceLoader {

    InputStream openStream(String path);
}
