/*
 * Immutable bundle of the merchant widget's settings: the details-intent factory, the map state,
 * the footer text and the footer icon. Equality, hashing and the string form all cover the four
 * fields in declaration order.
 */
package app.merchant.widget;

import app.merchant.details.MerchantWidgetActions;
import com.albedor.tpmw.ui.components.util.StringConfig;

import TextUtils2.MessageFormatter;

public final class MerchantWidgetConfig {
   public final MerchantWidgetActions merchantDetailsIntent;
   public final EnabledMapState mapConfig;
   public final StringConfig footerText;
   /**
    * Compared as a plain int and added straight into the hash.
    */
   public final int footerIcon;

   public MerchantWidgetConfig(MerchantWidgetActions merchantDetailsIntent, EnabledMapState mapConfig, StringConfig footerText, int footerIcon) {
      this.merchantDetailsIntent = merchantDetailsIntent;
      this.mapConfig = mapConfig;
      this.footerText = footerText;
      this.footerIcon = footerIcon;
   }

   /** The map settings, under the name the widget reads them. */
   public final EnabledMapState getMapSettings() {
      return this.mapConfig;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MerchantWidgetConfig)) {
         return false;
      } else {
         MerchantWidgetConfig config = (MerchantWidgetConfig)other;
         MerchantWidgetActions otherIntent = config.merchantDetailsIntent;
         // Fields are checked in declaration order, and the first mismatch returns false; the
         // three object fields must be non-null for this to run.
         if (!this.merchantDetailsIntent.equals(otherIntent)) {
            return false;
         } else if (!this.mapConfig.equals(config.mapConfig)) {
            return false;
         } else if (!this.footerText.equals(config.footerText)) {
            return false;
         } else {
            return this.footerIcon == config.footerIcon;
         }
      }
   }

   public final int hashCode() {
      // The intent's hash times 31 plus the map's hash, times 31, is combined with the footer text
      // by the helper, and then the icon's hash is added.
      return Integer.hashCode(this.footerIcon) + MessageFormatter.hashCombine((this.mapConfig.hashCode() + this.merchantDetailsIntent.hashCode() * 31) * 31, 31, this.footerText);
   }

   public final String toString() {
      // The helper completes the open builder with the footer icon and the closing parenthesis
      // passed to it.
      return MessageFormatter.appendAndClose(new StringBuilder("MerchantWidgetConfig(merchantDetailsIntent=").append(this.merchantDetailsIntent)
              .append(", mapConfig=").append(this.mapConfig).append(", footerText=").append(this.footerText).append(", footerIcon="), ")", this.footerIcon);
   }
}
