/*
 * Parses a fingerprint JSON response and stores its version and its map of combination ids in the
 * context's config store. Responses that isSuccessReceipt rejects are ignored. The storage key
 * comes from a call dispatched through the context's OperationDispatcher. JSON errors surface as
 * RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFingerprintLoader extends BaseProtocol {

  public static final Version protocolVersion = new Version("1.2");

  public JsonFingerprintLoader() {
    super(0);
  }

  /**
   * Parse the fingerprint response and store the result in the context.
   * @param context the current state
   * @param fingerprintResponse the JSON response to parse
   */
  public static void loadFingerprints(LicenseContext context, String fingerprintResponse) {
    try {
      if (!JsonResponseBuilder.isSuccessReceipt(fingerprintResponse)) {

        return;
      }
      JSONObject obj = new JSONObject(fingerprintResponse);
      // The top-level "name" string gives the key of the nested object that holds the payload; for
      // example, {"name":"a","a":{...}} reads from "a".
      obj = obj.getJSONObject(obj.getString("name"));
      String version = obj.getString("version");

      // Extract fingerprint combination IDs
      JSONObject fpJson = obj.optJSONObject("fingerprint");
      final Map<String, Set<String>> fingerprintCombinationIds;
      // A missing "fingerprint" object stores a null map, not an empty one.
      if (fpJson == null) {
        fingerprintCombinationIds = null;
      } else {
        fingerprintCombinationIds = new HashMap<>();
        Iterator<String> comboIter = fpJson.keys();
        while (comboIter.hasNext()) {
          String comboIterKey = comboIter.next();
          // Each key must map to an array of strings, otherwise getJSONArray throws JSONException.
          // Repeated ids collapse in the set, so ["x","x","y"] yields {x, y}.
          JSONArray compIdsArray = fpJson.getJSONArray(comboIterKey);
          Set<String> compIds = new HashSet<>();
          for (int i = 0; i < compIdsArray.length(); i++) {
            compIds.add(compIdsArray.getString(i));
          }
          fingerprintCombinationIds.put(comboIterKey, compIds);
        }
      }

      LicenseContext.guardCounter = (LicenseContext.guardState + 31) % 128;
      int code = VectorQuery.code;
      OperationDispatcher sdkContext = context.dispatcherOps;
      Object[] args = new Object[] {sdkContext};
      sdkContext.getTask(VectorQuery.class);
      // configsJson is the service id (this dispatched call), which keys the stored fingerprints.
      String configsJson = (String) OperationDispatcher.invoke(args, 361700682, -361700675, System.identityHashCode(sdkContext));

      // store everything in the context
      context.configStore.storeFingerprints(configsJson, version, fingerprintCombinationIds);
      int step = LicenseContext.guardState + 109;
      LicenseContext.guardCounter = step % 128;
      if (step % 2 != 0) {
        int trap = 2 / 0;
      }
    } catch (JSONException je) {
      // Only the exception's toString text is carried into the RuntimeException; it is not
      // attached as the cause.
      throw new RuntimeException(je.toString());
    }
  }
}
