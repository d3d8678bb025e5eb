/*
 * Holds what a receive-SMS screen shows and does: a logo id, title and description text, a primary
 * and a secondary action, and a function that decodes the OTP code from an SMS.
 * ReceiveSmsClickListener reads primaryAction to run it on click. equals and hashCode cover every
 * field, so configs whose actions or decoder are different function objects compare unequal unless
 * those objects define their own equality.
 */
package app.rendatix.sms;

import com.albedor.tpmw.ui.components.util.StringConfig;


public final class ReceiveSmsConfig {

  public final int logo;
  public final StringConfig title;
  public final StringConfig description;
  public final ReceiveSmsAction primaryAction;
  public final ReceiveSmsAction secondaryAction;
  /**
   * Kept as a raw Function1, so the argument and result types are not checked here.
   */
  public final kotlin.jvm.functions.Function1 smsOtpCodeDecoder;

  public ReceiveSmsConfig(
      int logo,
      StringConfig title,
      StringConfig description,
      ReceiveSmsAction primaryAction,
      ReceiveSmsAction secondaryAction,
      kotlin.jvm.functions.Function1 smsOtpCodeDecoder
  ) {
    this.logo = logo;
    this.title = title;
    this.description = description;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.smsOtpCodeDecoder = smsOtpCodeDecoder;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiveSmsConfig)) return false;
    ReceiveSmsConfig config = (ReceiveSmsConfig) other;
    // Each comparison calls equals on this object's field directly, so every object field must be
    // non-null.
    if (this.logo != config.logo) return false;
    if (!this.title.equals(config.title)) return false;
    if (!this.description.equals(config.description)) return false;
    if (!this.primaryAction.equals(config.primaryAction)) return false;
    if (!this.secondaryAction.equals(config.secondaryAction)) return false;
    if (!this.smsOtpCodeDecoder.equals(config.smsOtpCodeDecoder)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns logo itself, so logo 5 starts at 5; each later step multiplies by
    // 31 and adds the next field's hash.
    int result = Integer.hashCode(logo);
    result = result * 31 + title.hashCode();
    result = result * 31 + description.hashCode();
    result = result * 31 + primaryAction.hashCode();
    result = result * 31 + secondaryAction.hashCode();
    result = result * 31 + smsOtpCodeDecoder.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Printed as RendaTixReceiveSmsActivityConfig, not the class name; search logs by that label.
    return "RendaTixReceiveSmsActivityConfig(logo=" + logo +
        ", title=" + title +
        ", description=" + description +
        ", primaryAction=" + primaryAction +
        ", secondaryAction=" + secondaryAction +
        ", smsOtpCodeDecoder=" + smsOtpCodeDecoder + ")";
  }
}
