/*
 * Builds the request for a signup call. The holder's text goes into a JSON body under
 * "signup_code", which is wrapped by JsonResponseBuilder with the "signup" name and the version's
 * source. The finished request is returned as a two-element Vector: the integer 16384, then the
 * JSON string. VERSION (1.5) is the lowest protocol version allowed to carry a credential field.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignupRequest extends BaseProtocol {
   public static final Version VERSION = new Version("1.5");

   public static Vector buildSignupVector(Version version, TextHolder holder) {
      try {
         try {
            JSONObject request = new JSONObject();
            request.put("signup_code", holder.text);
            if (!StringUtils.isEmpty((CharSequence) null)) {
               if (!version.isAtLeast(VERSION)) {
                  // Versions older than VERSION cannot carry the credential field, so the request
                  // is refused.
                  throw new SdkException4(0);
               }

               request.put("credential", (Object) null);
            }

            // The name "signup" is passed twice, with version.source between them, around the
            // request body.
            JSONObject message = JsonResponseBuilder.buildMessage("signup", version.source, "signup", request);
            Vector vector = new Vector<>();
            // Element order matters to the reader: the integer 16384 is boxed as the first
            // element, and the JSON text follows.
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
         } catch (JSONException e) {
            // The checked JSONException becomes unchecked, with its toString kept as the message.
            throw new RuntimeException(e.toString());
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public SignupRequest() {
      super(0);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
