/*
 * Returns an empty list for a null stream. Otherwise it wraps the stream in an ObjectInputStream,
 * lets PhoneMetadataCollection read itself through readExternal and returns its metadata list. An
 * empty list or any IOException becomes IllegalStateException. The finally block closes the stream
 * on every path, and close failures are only logged.
 */
package app.phonenumber.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads serialized phone number metadata from an input stream.
 */
public final class MetadataParser {

  public static final Logger logger = Logger.getLogger(MetadataParser.class.getName());

  public static List readMetadata(InputStream inputStream) {
    if (inputStream == null) {
      return Collections.emptyList();
    }
    // Every successful path replaces this list with the parsed one.
    List m = new ArrayList();
    ObjectInputStream in = null;
    try {
      in = new ObjectInputStream(inputStream);
      PhoneMetadataCollection metadata = new PhoneMetadataCollection();
      metadata.readExternal(in);
      m = metadata.getMetadataList();
      // This exception is not an IOException, so it skips the catch below and propagates after the
      // finally block runs.
      if (m.isEmpty()) {
        throw new IllegalStateException("Empty metadata");
      }
    } catch (IOException e) {
      throw new IllegalStateException("Unable to parse metadata file", e);
    } finally {
      if (in != null) {
        try {
          // Closing the ObjectInputStream also closes the stream it wraps.
          in.close();
        } catch (IOException e) {
          logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
        }
      } else {
        try {
          inputStream.close();
        } catch (IOException e) {
          logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
        }
      }
    }
    return m;
  }
}
