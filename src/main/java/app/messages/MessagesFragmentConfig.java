/*
 * Immutable settings for the messages screen: the texts and state configs it shows, a factory for
 * message detail intents, and three behaviour flags that the constructor sets to fixed values.
 * equals, hashCode and toString cover every field and also bring in the shared
 * ErrorAutoDismissConfig instance, which is read from its singleton rather than stored.
 */
package app.messages;

import com.albedor.tpmw.ui.components.util.StringConfig;
import app.text2.SpecialEffectsHelper;
import app.mellenix.enrollment2.SwitchLambda;

public final class MessagesFragmentConfig {

  public final StringConfig title;

  /**
   * Maps a tapped message to the Intent that opens it; MessagesFragmentCallback casts its result
   * to Intent before starting it.
   */
  public final SwitchLambda messageDetailsIntent;

  public final MessagesListConfig messagesListConfig;

  public final ErrorStateConfig errorStateConfig;

  public final EmptyStateConfig emptyStateConfig;

  /**
   * Always true, as the constructor sets it and no parameter can change it.
   */
  public final boolean showToolbarNavigation;

  /** errorStateConfig and emptyStateConfig, under the names the messages screen reads. */
  public ErrorStateConfig getErrorState() {
    return errorStateConfig;
  }

  public EmptyStateConfig getEmptyState() {
    return emptyStateConfig;
  }

  /**
   * Always true; set only by the constructor.
   */
  public final boolean shouldRefreshMessagesOnResume;

  /**
   * Always false; set only by the constructor.
   */
  public final boolean shouldTriggerInitialRefresh;

  public MessagesFragmentConfig(SwitchLambda messageDetailsIntent, StringConfig title, MessagesListConfig messagesListConfig, EmptyStateConfig emptyStateConfig, ErrorStateConfig errorStateConfig) {
    this.messageDetailsIntent = messageDetailsIntent;
    this.title = title;
    this.messagesListConfig = messagesListConfig;
    this.emptyStateConfig = emptyStateConfig;
    this.errorStateConfig = errorStateConfig;
    // The three flags are not constructor parameters, so every instance holds the same values and
    // two configs can differ only in the five passed fields.
    this.shouldTriggerInitialRefresh = false;
    this.showToolbarNavigation = true;
    this.shouldRefreshMessagesOnResume = true;

  }

  @Override
  public boolean equals(Object o) {
    // b starts true, so both identity and a full match through the last flag end as true; only a
    // mismatch on the last flag clears it.
    boolean b = true;
    if (this != o) {
      if (!(o instanceof MessagesFragmentConfig)) {
        return false;
      }
      final MessagesFragmentConfig messagesFragmentConfig = (MessagesFragmentConfig) o;
      // These fields are dereferenced directly, so equals relies on them being non-null.
      if (!this.messageDetailsIntent.equals(messagesFragmentConfig.messageDetailsIntent)) {
        return false;
      }

      if (!this.title.equals(messagesFragmentConfig.title)) {
        return false;
      }

      // The error auto-dismiss config is one shared instance, compared with itself.
      final ErrorAutoDismissConfig errorAutoDismissConfig = ErrorAutoDismissConfig.INSTANCE;
      if (!errorAutoDismissConfig.equals(errorAutoDismissConfig)) {
        return false;
      }

      if (!this.messagesListConfig.equals(messagesFragmentConfig.messagesListConfig)) {
        return false;
      }

      if (!this.emptyStateConfig.equals(messagesFragmentConfig.emptyStateConfig)) {
        return false;
      }

      if (!this.errorStateConfig.equals(messagesFragmentConfig.errorStateConfig)) {
        return false;
      }

      if (this.shouldTriggerInitialRefresh != messagesFragmentConfig.shouldTriggerInitialRefresh) {
        return false;
      }
      if (this.showToolbarNavigation != messagesFragmentConfig.showToolbarNavigation) {
        return false;
      }
      if (this.shouldRefreshMessagesOnResume != messagesFragmentConfig.shouldRefreshMessagesOnResume) {
        b = false;
      }
    }

    return b;
  }

  @Override
  public int hashCode() {
    int result = this.messageDetailsIntent.hashCode() * 31;
    // Standard 31-multiplier chain in field order; a fixed constant is folded in right after the
    // title, the slot where toString prints the error auto-dismiss config.
    result = ((this.title.hashCode() + result) * 31 - 1627291920) * 31;
    result = (this.messagesListConfig.hashCode() + result) * 31;
    result = (this.emptyStateConfig.hashCode() + result) * 31;
    result = (this.errorStateConfig.hashCode() + result) * 31;
    // The first two flags are mixed in through SpecialEffectsHelper, and the last flag's Boolean
    // hash is simply added, so the final step is not multiplied by 31.
    result = SpecialEffectsHelper.hashCombineBoolean(this.shouldTriggerInitialRefresh, result, 31);
    result = SpecialEffectsHelper.hashCombineBoolean(this.showToolbarNavigation, result, 31);
    return Boolean.hashCode(this.shouldRefreshMessagesOnResume) + result;
  }

  @Override
  public String toString() {
    // The shared error auto-dismiss instance is printed between title and list config, though it
    // is not a field of this class.
    return "MessagesFragmentConfig(messageDetailsIntent=" + this.messageDetailsIntent + ", title=" + this.title + ", errorAutoDismissConfig=" + ErrorAutoDismissConfig.INSTANCE + ", messagesListConfig=" + this.messagesListConfig + ", emptyStateConfig=" + this.emptyStateConfig + ", errorStateConfig=" + this.errorStateConfig + ", shouldTriggerInitialRefresh=" + this.shouldTriggerInitialRefresh + ", showToolbarNavigation=" + this.showToolbarNavigation + ", shouldRefreshMessagesOnResume=" + this.shouldRefreshMessagesOnResume + ")";
  }
}
