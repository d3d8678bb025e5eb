/*
 * Applies a push configuration to the SDK channel obtained from the connection manager. The
 * channel's session doubles as a config builder: the push config's app id and token are passed
 * into it, a service value is set, and the builder's values are copied back into the channel's
 * session. A connection is then fetched, and a follow-up task runs on it when the check allows.
 * The service is fixed to FIREBASE_CLOUD_MESSAGING; other values lead to an ApiException.
 */
package app.push;

import com.fensatia.sdk.internal.A9_2;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.dc_2;
import com.fensatia.sdk.internal.x8_2;

import app.connection.TransaktConnectionManager;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.responselisteners.ErrorListenerHolder;
import app.notification.PushConfig;
import app.notification.PushService;
import app.threeds.ThreeDsError;
import session2.ClientSession;

import kotlin.jvm.internal.Intrinsics;

public final class FirebasePushConfigurer implements ErrorListenerHolder.ErrorListener {
   public final TransaktConnectionManager transaktProvider;

   public FirebasePushConfigurer(TransaktConnectionManager transaktProvider) {
      Intrinsics.checkNotNullParameter(transaktProvider, "transaktProvider");
      this.transaktProvider = transaktProvider;
   }

   @Override
   public final void onError(PushConfig pushConfig) throws ApiException {
      // A null pushConfig throws before any SDK state is touched.
      Intrinsics.checkNotNullParameter(pushConfig, "pushConfig");
      x8_2 sdkChannel = this.transaktProvider.getTransakt().i();
      ClientSession directive = sdkChannel.n();
      directive.getItemByName(pushConfig.appId);
      // The session object is reused as the builder, so this cast throws ClassCastException if the
      // session is not one.
      dc_2 configBuilder = (dc_2)directive;
      configBuilder.d(pushConfig.token);
      PushService service = PushService.FIREBASE_CLOUD_MESSAGING;
      switch (service) {
         case FIREBASE_CLOUD_MESSAGING:
            configBuilder.c(1);
            // SDK-internal counter update
            x8_2.s = (x8_2.x + 19) % 128;
            ((ClientSession)sdkChannel.e).getItemByName(configBuilder.b());
            ((ClientSession)sdkChannel.e).withParameter(configBuilder.a());
            ((ClientSession)sdkChannel.e).getItem(configBuilder.f());
            // SDK-internal calls with opaque numeric arguments
            ConnectionManager connection = (ConnectionManager) ConnectionManager.n(new Object[0], -860114962, 860114962, (int) System.currentTimeMillis());
            // The follow-up task runs only when a connection was returned and the second check
            // yields true; otherwise the method just returns.
            if (connection != null
                  && (Boolean) ConnectionManager.n(new Object[]{connection}, -24436059, 24436063, System.identityHashCode(connection))) {
               new A9_2(connection).run();
            }
            x8_2.s = (x8_2.x + 13) % 128;
            return;
         default:
            // Any other service value raises an ApiException with a fixed message.
            ErrorBuilder builder = ApiException.builder(ThreeDsError.fromCode(106005));
            builder.message = "The provided PushConfig.Service: FIREBASE_CLOUD_MESSAGING is not supported.";
            throw builder.build();
      }
   }
}
