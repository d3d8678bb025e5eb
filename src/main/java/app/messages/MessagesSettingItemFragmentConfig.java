/*
 * Configuration for the messages row on the settings screen: a factory for the messages screen and
 * an optional function that configures the row's badge. The constructor also stores each under a
 * second name: intentFactory always, topRightIcon only when the function is a UnaryFunction. It
 * fixes shouldTriggerInitialRefresh to false. equals, hashCode and toString use only
 * messagesIntent, configureBadge and that flag.
 */
package app.messages;

import app.bridge.MessagesScreenFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MessagesSettingItemFragmentConfig {

  public final MessagesScreenFactory messagesIntent;

  public final Function1 configureBadge;

  public final boolean shouldTriggerInitialRefresh;
  /** messagesIntent, under the name the settings row's click handler reads. */
  public final MessagesScreenFactory intentFactory;
  /** configureBadge, under the name the badge provider (DependencyProvider kind 16) reads. */
  public final app.di9.UnaryFunction topRightIcon;

  public MessagesSettingItemFragmentConfig(MessagesScreenFactory messagesIntent, Function1 configureBadge) {
    this.messagesIntent = messagesIntent;
    this.intentFactory = messagesIntent;
    this.configureBadge = configureBadge;
    // Any Function1 that is not a UnaryFunction, and null, leaves topRightIcon null while
    // configureBadge still holds the value.
    this.topRightIcon = configureBadge instanceof app.di9.UnaryFunction ? (app.di9.UnaryFunction) configureBadge : null;
    // Always false, since no constructor parameter sets it.
    this.shouldTriggerInitialRefresh = false;

  }

  @Override
  public boolean equals(Object o) {
    boolean b = true;
    if (this != o) {
      if (!(o instanceof MessagesSettingItemFragmentConfig)) {
        return false;
      }
      final MessagesSettingItemFragmentConfig messagesSettingItemFragmentConfig = (MessagesSettingItemFragmentConfig) o;
      if (!this.messagesIntent.equals(messagesSettingItemFragmentConfig.messagesIntent)) {
        return false;
      }

      // configureBadge may be null, hence the null-tolerant comparison, while messagesIntent is
      // dereferenced directly.
      if (!Intrinsics.areEqual(this.configureBadge, messagesSettingItemFragmentConfig.configureBadge)) {
        return false;
      }

      if (this.shouldTriggerInitialRefresh != messagesSettingItemFragmentConfig.shouldTriggerInitialRefresh) {
        b = false;
      }
    }

    return b;
  }

  @Override
  public int hashCode() {
    final Function1 configureBadge;
    configureBadge = this.configureBadge;
    // Computes (messagesIntent hash * 31 + badge hash) * 31 + Boolean.hashCode(flag), where a null
    // badge counts as 0; e.g. both hashes 0 and flag false give 0 + 1237 = 1237.
    return Boolean.hashCode(this.shouldTriggerInitialRefresh) + (this.messagesIntent.hashCode() * 31 + (configureBadge == null ? 0 : configureBadge.hashCode())) * 31;
  }

  @Override
  public String toString() {
    return "MessagesSettingItemFragmentConfig(messagesIntent=" + this.messagesIntent + ", configureBadge=" + this.configureBadge + ", shouldTriggerInitialRefresh=" + this.shouldTriggerInitialRefresh + ")";
  }
}
