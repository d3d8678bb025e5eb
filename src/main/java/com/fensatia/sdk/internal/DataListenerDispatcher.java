/*
 * Passes an error callback on to every ErrorCallback listener registered in the inherited listener
 * list, calling each in list order with the same described and state arguments. An empty list is
 * reported through reportProblem, and null entries are logged and skipped, so neither stops
 * delivery to the listeners that remain.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.callbacks5.ErrorCallback;
import app.session4.DataPayload;
import kotlin.Unit;

public final class DataListenerDispatcher extends AbstractFingerprintManager implements ErrorCallback {
   public static int frameIndex;
   public static int pendingIndex = 1;

   public DataListenerDispatcher() {
      super(0);
   }

   @Override
   public final void onError(ServiceDescriptor described, DataPayload state) {
      // After the report, the loop below still runs; on an empty list it simply does nothing.
      if (this.getListeners().isEmpty()) {
         AbstractFingerprintManager.reportProblem("TDataListener not set");
      }

      Iterator iterator = this.getListeners().iterator();

      while (iterator.hasNext()) {
         int counter = frameIndex + 51;
         pendingIndex = counter % 128;
         int parity = counter % 2;
         Unit result = null;
         if (parity == 0) {
            ErrorCallback listener = (ErrorCallback) iterator.next();
            throw null;
         }

         ErrorCallback listener = (ErrorCallback) iterator.next();
         // A null entry is not called. result stays null, which sends control to the log line
         // below.
         if (listener != null) {
            frameIndex = (pendingIndex + 115) % 128;
            listener.onError(described, state);
            result = Unit.INSTANCE;
            frameIndex = (pendingIndex + 33) % 128;
         }

         if (result == null) {
            frameIndex = (pendingIndex + 123) % 128;
            // Logged at level 5, and iteration goes on with the next listener.
            SdkLogger.logEvent(5, "Null TDataListener in listeners");
         }
      }
   }

   public DataListenerDispatcher(int flags) {
      super(0);
   }
}
