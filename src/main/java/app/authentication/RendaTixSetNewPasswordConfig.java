/*
 * Immutable bundle of everything the set-new-password screen needs: branding, texts, the setups of
 * the two password inputs, validation rules, message texts, the SMS code sheet setup and a handler
 * for a successful reset. SetNewPasswordActivity obtains it through its abstract getConfig and
 * reads from it while building views, validating input, reporting a mismatch and building the
 * toolbar menu. equals, hashCode and toString each cover all sixteen fields in declaration order.
 */
package app.authentication;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.login2.RendaTixOtpBottomSheetConfig;
import app.di.definitions.ScreenActionHandler;
import ui.input.CredentialInputFieldConfig;
import TextUtils2.MessageFormatter;

public final class RendaTixSetNewPasswordConfig {

  /**
   * Drawable resource id that onCreate sets on the binding's image view.
   */
  public final int logo;
  /**
   * onCreate shows this text in the binding's subtitle view, not its title view.
   */
  public final StringConfig title;
  /**
   * onCreate shows this text in the binding's title view, so title and description are placed
   * crosswise.
   */
  public final StringConfig description;
  /**
   * Source of the menu item's icon, content description and click action in onCreateOptionsMenu;
   * the icon is tinted with a theme color there.
   */
  public final MenuItemConfig topRightIconConfig;
  /**
   * Setup for the first password input, which onCreate builds inside the binding's footer frame.
   */
  public final CredentialInputFieldConfig setPasswordField;
  /**
   * Setup for the repeat input, built inside the binding's frame view; it gets both a text
   * listener and an editor action listener.
   */
  public final CredentialInputFieldConfig confirmPasswordField;
  /**
   * Label text for the progress button, which starts disabled.
   */
  public final StringConfig confirmButton;
  /**
   * Validators run against both entries by validatePasswords.
   */
  public final PasswordInputValidationConfig passwordValidationConfig;
  /**
   * Shown under the confirmation field by submitNewPassword when the two entries differ, after
   * both fields are cleared.
   */
  public final StringConfig passwordsDoNotMatchMessage;
  public final StringConfig invalidPasswordMessage;
  /**
   * Passed with the binding's overlay view to the SmsOtpBottomSheet that onCreate builds.
   */
  public final RendaTixOtpBottomSheetConfig smsOtpBottomSheetConfig;
  /**
   * This and the next three fields each pair a title text with a message text.
   */
  public final TopMessageConfig wrongOtpTopMessage;
  public final TopMessageConfig otpExpiredTopMessage;
  public final TopMessageConfig wrongPasswordFormatTopMessage;
  public final TopMessageConfig rateLimitReachedTopMessage;
  public final ScreenActionHandler resetPasswordSuccessIntent;

  /**
   * Arguments map to fields in declaration order and nothing is checked; a null argument makes
   * equals or hashCode throw NullPointerException once they call that field's methods.
   */
  public RendaTixSetNewPasswordConfig(int i, StringConfig stringConfig, StringConfig stringConfig2, MenuItemConfig menuItemConfig, CredentialInputFieldConfig credentialInputFieldConfig, CredentialInputFieldConfig credentialInputFieldConfig2, StringConfig stringConfig3, PasswordInputValidationConfig passwordInputValidationConfig, StringConfig stringConfig4, StringConfig stringConfig5, RendaTixOtpBottomSheetConfig rendaTixOtpBottomSheetConfig, TopMessageConfig topMessageConfig, TopMessageConfig topMessageConfig2, TopMessageConfig topMessageConfig3, TopMessageConfig topMessageConfig4, ScreenActionHandler screenActionHandler) {
    this.logo = i;
    this.title = stringConfig;
    this.description = stringConfig2;
    this.topRightIconConfig = menuItemConfig;
    this.setPasswordField = credentialInputFieldConfig;
    this.confirmPasswordField = credentialInputFieldConfig2;
    this.confirmButton = stringConfig3;
    this.passwordValidationConfig = passwordInputValidationConfig;
    this.passwordsDoNotMatchMessage = stringConfig4;
    this.invalidPasswordMessage = stringConfig5;
    this.smsOtpBottomSheetConfig = rendaTixOtpBottomSheetConfig;
    this.wrongOtpTopMessage = topMessageConfig;
    this.otpExpiredTopMessage = topMessageConfig2;
    this.wrongPasswordFormatTopMessage = topMessageConfig3;
    this.rateLimitReachedTopMessage = topMessageConfig4;
    this.resetPasswordSuccessIntent = screenActionHandler;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RendaTixSetNewPasswordConfig)) {
      return false;
    }
    RendaTixSetNewPasswordConfig rendaTixSetNewPasswordConfig = (RendaTixSetNewPasswordConfig) obj;
    // Compares logo by value and every other field with its own equals in declaration order,
    // stopping at the first difference; adding a field means extending this chain, hashCode and
    // toString together.
    return this.logo == rendaTixSetNewPasswordConfig.logo && this.title.equals(rendaTixSetNewPasswordConfig.title) && this.description.equals(rendaTixSetNewPasswordConfig.description) && this.topRightIconConfig.equals(rendaTixSetNewPasswordConfig.topRightIconConfig) && this.setPasswordField.equals(rendaTixSetNewPasswordConfig.setPasswordField) && this.confirmPasswordField.equals(rendaTixSetNewPasswordConfig.confirmPasswordField) && this.confirmButton.equals(rendaTixSetNewPasswordConfig.confirmButton) && this.passwordValidationConfig.equals(rendaTixSetNewPasswordConfig.passwordValidationConfig) && this.passwordsDoNotMatchMessage.equals(rendaTixSetNewPasswordConfig.passwordsDoNotMatchMessage) && this.invalidPasswordMessage.equals(rendaTixSetNewPasswordConfig.invalidPasswordMessage) && this.smsOtpBottomSheetConfig.equals(rendaTixSetNewPasswordConfig.smsOtpBottomSheetConfig) && this.wrongOtpTopMessage.equals(rendaTixSetNewPasswordConfig.wrongOtpTopMessage) && this.otpExpiredTopMessage.equals(rendaTixSetNewPasswordConfig.otpExpiredTopMessage) && this.wrongPasswordFormatTopMessage.equals(rendaTixSetNewPasswordConfig.wrongPasswordFormatTopMessage) && this.rateLimitReachedTopMessage.equals(rendaTixSetNewPasswordConfig.rateLimitReachedTopMessage) && this.resetPasswordSuccessIntent.equals(rendaTixSetNewPasswordConfig.resetPasswordSuccessIntent);
  }

  public final int hashCode() {
    // Folds the fields from logo to resetPasswordSuccessIntent, multiplying the running value by
    // 31 before each next field is added; the five StringConfig fields go in through combineHash
    // and the rest by direct addition. The tail shows the pattern: if X is the value after
    // wrongPasswordFormatTopMessage, the result is resetPasswordSuccessIntent.hashCode() +
    // (rateLimitReachedTopMessage.hashCode() + X * 31) * 31.
    return this.resetPasswordSuccessIntent.hashCode() + ((this.rateLimitReachedTopMessage.hashCode() + ((this.wrongPasswordFormatTopMessage.hashCode() + ((this.otpExpiredTopMessage.hashCode() + ((this.wrongOtpTopMessage.hashCode() + ((this.smsOtpBottomSheetConfig.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash((this.passwordValidationConfig.hashCode() + MessageFormatter.combineHash((this.confirmPasswordField.hashCode() + ((this.setPasswordField.hashCode() + ((this.topRightIconConfig.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(Integer.hashCode(this.logo) * 31, 31, this.title), 31, this.description)) * 31)) * 31)) * 31, 31, this.confirmButton)) * 31, 31, this.passwordsDoNotMatchMessage), 31, this.invalidPasswordMessage)) * 31)) * 31)) * 31)) * 31)) * 31);
  }

  public final String toString() {
    // Copies each field to a local, then appends them with their names in declaration order;
    // nested values print through their own toString, giving
    // RendaTixSetNewPasswordConfig(logo=..., ..., resetPasswordSuccessIntent=...).
    int i = this.logo;
    StringConfig stringConfig = this.title;
    StringConfig stringConfig2 = this.description;
    MenuItemConfig menuItemConfig = this.topRightIconConfig;
    CredentialInputFieldConfig credentialInputFieldConfig = this.setPasswordField;
    CredentialInputFieldConfig credentialInputFieldConfig2 = this.confirmPasswordField;
    StringConfig stringConfig3 = this.confirmButton;
    PasswordInputValidationConfig passwordInputValidationConfig = this.passwordValidationConfig;
    StringConfig stringConfig4 = this.passwordsDoNotMatchMessage;
    StringConfig stringConfig5 = this.invalidPasswordMessage;
    RendaTixOtpBottomSheetConfig rendaTixOtpBottomSheetConfig = this.smsOtpBottomSheetConfig;
    TopMessageConfig topMessageConfig = this.wrongOtpTopMessage;
    TopMessageConfig topMessageConfig2 = this.otpExpiredTopMessage;
    TopMessageConfig topMessageConfig3 = this.wrongPasswordFormatTopMessage;
    TopMessageConfig topMessageConfig4 = this.rateLimitReachedTopMessage;
    ScreenActionHandler screenActionHandler = this.resetPasswordSuccessIntent;
    StringBuilder sb = new StringBuilder("RendaTixSetNewPasswordConfig(logo=");
    sb.append(i);
    sb.append(", title=");
    sb.append(stringConfig);
    sb.append(", description=");
    sb.append(stringConfig2);
    sb.append(", topRightIconConfig=");
    sb.append(menuItemConfig);
    sb.append(", setPasswordField=");
    sb.append(credentialInputFieldConfig);
    sb.append(", confirmPasswordField=");
    sb.append(credentialInputFieldConfig2);
    sb.append(", confirmButton=");
    sb.append(stringConfig3);
    sb.append(", passwordValidationConfig=");
    sb.append(passwordInputValidationConfig);
    sb.append(", passwordsDoNotMatchMessage=");
    sb.append(stringConfig4);
    sb.append(", invalidPasswordMessage=");
    sb.append(stringConfig5);
    sb.append(", smsOtpBottomSheetConfig=");
    sb.append(rendaTixOtpBottomSheetConfig);
    sb.append(", wrongOtpTopMessage=");
    sb.append(topMessageConfig);
    sb.append(", otpExpiredTopMessage=");
    sb.append(topMessageConfig2);
    sb.append(", wrongPasswordFormatTopMessage=");
    sb.append(topMessageConfig3);
    sb.append(", rateLimitReachedTopMessage=");
    sb.append(topMessageConfig4);
    sb.append(", resetPasswordSuccessIntent=");
    sb.append(screenActionHandler);
    sb.append(")");
    return sb.toString();
  }
}
