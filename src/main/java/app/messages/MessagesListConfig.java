/*
 * Immutable configuration for the messages list: end-of-list and placeholder texts, unread
 * indicator settings, a custom message data parser and dynamic localization settings. equals and
 * toString also take in the shared IconConfig singleton, which is not stored; hashCode folds a
 * fixed constant into that slot and uses only the fallback text of the localization config.
 */
package app.messages;

import app.bridge.FraudCustomMessageProvider;
import app.markers6.DynamicLocalizationConfig;
import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesListConfig {

  public final StringConfig bodyPlaceholderText;

  /**
   * MessagesFragmentAction kind 1 passes this as the only Koin parameter when building the
   * screen's dependencies.
   */
  public final FraudCustomMessageProvider customMessageDataParser;

  public final DynamicLocalizationConfig dynamicLocalizationConfig;

  public final StringConfig endOfListText;

  public final UnreadIndicatorConfig unreadIndicatorConfig;

  public MessagesListConfig(StringConfig endOfListText, StringConfig bodyPlaceholderText, UnreadIndicatorConfig unreadIndicatorConfig, FraudCustomMessageProvider customMessageDataParser, DynamicLocalizationConfig dynamicLocalizationConfig) {
    final DynamicLocalizationConfig dynamicLocalizationConfig2;
    dynamicLocalizationConfig2 = dynamicLocalizationConfig;
    // Only dynamicLocalizationConfig is checked for null at construction; the other arguments are
    // stored as given.
    Intrinsics.checkNotNullParameter(dynamicLocalizationConfig2, "dynamicLocalizationConfig");
    this.endOfListText = endOfListText;
    this.bodyPlaceholderText = bodyPlaceholderText;
    this.unreadIndicatorConfig = unreadIndicatorConfig;
    this.customMessageDataParser = customMessageDataParser;
    this.dynamicLocalizationConfig = dynamicLocalizationConfig2;

  }

  @Override
  public boolean equals(Object o) {
    boolean b = true;
    if (this != o) {
      if (!(o instanceof MessagesListConfig)) {
        return false;
      }
      final MessagesListConfig messagesListConfig = (MessagesListConfig) o;
      if (!this.endOfListText.equals(messagesListConfig.endOfListText)) {
        return false;
      }

      if (!this.bodyPlaceholderText.equals(messagesListConfig.bodyPlaceholderText)) {
        return false;
      }

      // The icon config is one shared instance, compared with itself.
      final IconConfig iconConfig = IconConfig.INSTANCE;
      if (!iconConfig.equals(iconConfig)) {
        return false;
      }

      if (!this.unreadIndicatorConfig.equals(messagesListConfig.unreadIndicatorConfig)) {
        return false;
      }

      // The parser and the other fields above are dereferenced directly, so equals relies on them
      // being non-null.
      if (!this.customMessageDataParser.equals(messagesListConfig.customMessageDataParser)) {
        return false;
      }

      // The localization config is compared as a whole here, while hashCode reads only its
      // fallbackText.
      if (!Intrinsics.areEqual(this.dynamicLocalizationConfig, messagesListConfig.dynamicLocalizationConfig)) {
        b = false;
      }
    }

    return b;
  }

  @Override
  public int hashCode() {
    // 31-multiplier chain in constructor order, with a fixed constant added between the body
    // placeholder and the unread indicator, the slot where toString prints the icon config; the
    // last term is the localization config's fallbackText hash.
    return ((((this.endOfListText.hashCode() * 31 + this.bodyPlaceholderText.hashCode()) * 31 - 1192789929) * 31 + this.unreadIndicatorConfig.hashCode()) * 31 + this.customMessageDataParser.hashCode()) * 31 + this.dynamicLocalizationConfig.fallbackText.hashCode();
  }

  @Override
  public String toString() {
    return "MessagesListConfig(endOfListText=" + this.endOfListText + ", bodyPlaceholderText=" + this.bodyPlaceholderText + ", iconConfig=" + IconConfig.INSTANCE + ", unreadIndicatorConfig=" + this.unreadIndicatorConfig + ", customMessageDataParser=" + this.customMessageDataParser + ", dynamicLocalizationConfig=" + this.dynamicLocalizationConfig + ")";
  }
}
