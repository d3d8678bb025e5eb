/*
 * Reconciles which brand package tokens the StoreRegistry records, using each token's
 * ComponentState and the token of the selected client. sync does nothing when the default token is
 * NOT_AVAILABLE. It writes only when the set of enabled tokens is anything other than exactly the
 * current token.
 */
package app.session;

import app.settings.store.StoreRegistry;
import branding.ComponentState;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class OnlyEnabledSynchronizer {
   public final boolean isBenchmarkBuild;
   public final StoreRegistry repository;
   public final SsoRepository selection;

   public OnlyEnabledSynchronizer(StoreRegistry repository, SsoRepository selection) {
      super();
      // build type compared against the benchmark variant
      boolean isBenchmark = StringsKt.equals("release", "benchmark", false);
      this.repository = repository;
      this.selection = selection;
      // Both operands are different literals, so the flag is always false and sync always runs.
      this.isBenchmarkBuild = isBenchmark;
   }

   public final void sync() {
      if (!this.isBenchmarkBuild) {
         SsoRepository selection = this.selection;
         String defaultToken = selection.extractToken((String)null);
         ComponentState defaultState = this.repository.getSettings(defaultToken);
         if (defaultState != ComponentState.NOT_AVAILABLE) {
            Iterable scopes = selection.getScopes();
            ArrayList enabled = new ArrayList();

            for (Object scope : scopes) {
               if (this.repository.getSettings((String)scope) == ComponentState.ENABLED) {
                  enabled.add(scope);
               }
            }

            Iterable selected = enabled;
            if (defaultState == ComponentState.ENABLED) {
               selected = CollectionsKt.plus(enabled, defaultToken);
            }

            Set enabledSet = CollectionsKt.toSet(selected);
            String clientId;
            if (selection.isAuthenticated()) {
               clientId = selection.getClientId();
            } else {
               clientId = null;
            }

            // An unauthenticated selection resolves to the default token, because extractToken
            // falls back to the default for null.
            String currentToken = selection.extractToken(clientId);
            if (enabledSet.size() != 1 || !enabledSet.contains(currentToken)) {
               StoreRegistry repository = this.repository;
               String activeToken = currentToken;
               // Example: enabled {A, B} with current A stores null and {B}. Enabled {B} with
               // current A stores A and {B}.
               if (enabledSet.contains(currentToken)) {
                  activeToken = null;
               }

               repository.store(activeToken, (java.util.LinkedHashSet) SetsKt.minus(enabledSet, currentToken));
            }
         }
      }

   }
}
