/*
 * Forwards each silent push notification's data, wrapped in a TpmwHolder, to the handler
 * configured on the connection manager's delegate, together with a new Connection around a fresh
 * IdeaEngine built from this handler.
 */
package app.push;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.connection.TransaktConnectionManager;
import app.crypto2.IdeaEngine;
import com.fensatia.sdk.internal.Connection;
import app.fcm.TpmwHolder;
import app.responselisteners.ResponseListenerSource;
import app.notification.SilentPushNotification;

public final class PushMessageHandler implements ResponseListenerSource.ResponseListener {
   public final TransaktConnectionManager transaktProvider;
   public final Logger logger = LoggerFactory.getLogger(PushMessageHandler.class);

   public PushMessageHandler(TransaktConnectionManager transaktProvider) {
      this.transaktProvider = transaktProvider;
   }

   @Override
   public final void onResponse(SilentPushNotification notification) {
      TpmwHolder tpmw = new TpmwHolder(notification.data);
      // A new Connection and IdeaEngine are made per notification, so this class carries no state
      // between notifications.
      this.transaktProvider.getDelegate().getConfig().handle(tpmw, new Connection(new IdeaEngine(this)));
   }
}
