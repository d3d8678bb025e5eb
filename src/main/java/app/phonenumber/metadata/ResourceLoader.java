package app.phonenumber.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Loads resources from the Java classpath.
 */
public final class ResourceLoader implements com.google.i18n.phonenumbers.MetadataLoader {

  /**
   * Shared by all instances of this loader for the missing-file warning.
   */
  public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

  @Override
  public final InputStream loadMetadata(String resourceFileName) {
    // A name without a leading slash resolves relative to this class's package.
    InputStream is = ResourceLoader.class.getResourceAsStream(resourceFileName);
    if (is == null) {
      logger.log(Level.WARNING, "File " + resourceFileName + " not found");
    }
    return is;
  }
}
