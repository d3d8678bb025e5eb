/*
 * Tracks the selected client among a configured set of brands. config maps brand IDs to
 * BrandingData and supplies a default, while storage holds the chosen ID and an enabled flag. IDs
 * that are not in the configuration are treated as null, and a stored ID that has left the
 * configuration is erased when read. Lookups by ID fall back to the default branding when the ID
 * is null or unknown.
 */
package app.session;

import branding.BrandingData;
import app.settings.store.ConsentStore;
import app.settings.store.SessionProvider;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmailCodeStore implements SsoRepository {
   public final SessionProvider config;
   public final ConsentStore storage;

   public EmailCodeStore(SessionProvider config, ConsentStore storage) {
      super();
      this.config = config;
      this.storage = storage;
   }

   @Override
   public final String buildLoginUrl(String brandId) {
      ConsentStore clientInvalidatedNotifier = this.storage;
      // Example: with configured IDs {a, b} and a stored, stored c becomes null. That differs from
      // a, so null is stored and null is returned.
      if (brandId != null && !this.config.getValues().keySet().contains(brandId)) {
         brandId = null;
      }

      // getClientId may itself clear an unknown stored ID before this comparison.
      if (!Intrinsics.areEqual(brandId, this.getClientId())) {
         clientInvalidatedNotifier.setSetting(brandId);
      }

      String selected = brandId;
      // The ID is stored even when storage is disabled, but it is returned only while storage is
      // enabled.
      if (!clientInvalidatedNotifier.isEnabled()) {
         selected = null;
      }

      return selected;
   }

   @Override
   public final String extractToken(String brandId) {
      SessionProvider config = this.config;
      BrandingData branding;
      if (brandId == null) {
         branding = config.getIntentFactory();
      } else {
         BrandingData found = config.getValues().get(brandId);
         if (found == null) {
            found = config.getIntentFactory();
         }

         branding = found;
      }

      return branding.getPackageName();
   }

   @Override
   public final String getClientId() {
      ConsentStore clientStore = this.storage;
      String clientId = clientStore.getSetting();
      if (clientId != null) {
         if (this.config.getValues().keySet().contains(clientId)) {
            return clientId;
         }
         // the stored id is no longer known, so it is dropped
         clientStore.setSetting((String)null);
      }

      return null;
   }

   @Override
   public final Set getScopes() {
      Map values = this.config.getValues();
      ArrayList packageNames = new ArrayList(values.size());
      for (Object entry : values.entrySet()) {
         packageNames.add(((BrandingData)((Map.Entry)entry).getValue()).getPackageName());
      }

      // Brands that share a package name collapse into one entry.
      return CollectionsKt.toSet(packageNames);
   }

   @Override
   public final int getIconPathResId(String brandId) {
      SessionProvider config = this.config;
      BrandingData branding;
      if (brandId == null) {
         branding = config.getIntentFactory();
      } else {
         BrandingData found = config.getValues().get(brandId);
         if (found == null) {
            found = config.getIntentFactory();
         }

         branding = found;
      }

      return branding.getLauncherIcon();
   }

   @Override
   public final boolean isAuthenticated() {
      return this.storage.isEnabled();
   }
}
