/*
 * Logs out in three steps. It first calls cancelAll on the wrapped client's dispatcher, then sends
 * a logout request through LogoutAuthenticator. Finally it clears the shared RefCountable cache,
 * whether or not that request failed with ApiException.
 */
package app.refcount;

import app.mws.factory.HttpClientWrapper;

import app.error.ApiException;

import app.call.RegistrationThunk;

import logout.RemoteLogout;

import com.albedor.tpmw.mws.v2.authentication.LogoutCall;
import com.albedor.tpmw.mws.v2.authentication.LogoutAuthenticator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogoutHandler implements RemoteLogout {
   public final Logger log = LoggerFactory.getLogger(LogoutHandler.class);
   public final HttpClientWrapper client;
   public final LogoutAuthenticator logoutApi;
   public final RefCountable sessionCache;

   public LogoutHandler(LogoutAuthenticator logoutApi, RefCountable sessionCache, HttpClientWrapper client) {
      this.client = client;
      this.logoutApi = logoutApi;
      this.sessionCache = sessionCache;
   }

   /**
    * Lombok's SneakyThrows lets InterruptedException and ExecutionException escape without a
    * throws clause; either one leaves the method before the cache is cleared.
    */
   @lombok.SneakyThrows({InterruptedException.class, java.util.concurrent.ExecutionException.class})
   public final void logout() {
      this.client.client.dispatcher().cancelAll();

      try {
         // the logout call may throw ApiException without declaring it
         if (false) {
            // This unreachable throw lets the catch of the checked ApiException compile.
            throw (ApiException) null;
         }
         LogoutAuthenticator api = this.logoutApi;
         api.getClass();

         LogoutCall.RequestBody body;
         body = new LogoutCall.RequestBody();

         RegistrationThunk thunk = new RegistrationThunk(6, api, body);
         api.apiClient.execute(body, thunk);
      } catch (ApiException e) {
         this.log.getClass();
      }

      this.sessionCache.clear();
   }
}
