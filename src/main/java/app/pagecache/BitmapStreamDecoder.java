/*
 * Decodes an InputStream into a Bitmap with BitmapFactory and closes the stream afterwards; a null
 * stream yields null without decoding.
 */
package app.pagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BitmapStreamDecoder {
   public static final Logger log = LoggerFactory.getLogger(BitmapStreamDecoder.class);

   public static final Bitmap decodeStream(InputStream stream) {
      Logger logger = log;
      if(stream != null) {
         System.currentTimeMillis();
         logger.getClass();
         Bitmap bitmap = BitmapFactory.decodeStream(stream);
         System.currentTimeMillis();
         logger.getClass();

         // The stream is closed only after decoding ends, and the bitmap is returned even if close
         // fails; it is null when BitmapFactory cannot decode the data.
         try {
            stream.close();
         } catch (IOException e) {
            // a failed close does not affect the decoded bitmap
         }

         return bitmap;
      } else {
         logger.getClass();
         return null;
      }
   }
}
