/*
 * Static lookup tables that map review error codes -1, -2 and -100 to a readable message and to a
 * constant-style name.
 */
package app.review2;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
   public static final HashMap errorMessages;
   public static final HashMap errorNames = new HashMap();

   static {
      // Both maps are raw and keyed by boxed Integers, so looking up any other code returns null.
      HashMap messages = new HashMap();
      errorMessages = messages;
      messages.put(-1, "The Play Store app is either not installed or not the official version.");
      errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
      errorMessages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
      errorNames.put(-1, "PLAY_STORE_NOT_FOUND");
      errorNames.put(-2, "INVALID_REQUEST");
      errorNames.put(-100, "INTERNAL_ERROR");
   }
}
