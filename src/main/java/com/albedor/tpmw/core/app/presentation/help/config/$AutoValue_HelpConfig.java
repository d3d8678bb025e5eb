/*
 * Holds the eight text settings of a help configuration as final fields and gives HelpConfig its
 * value behaviour over them. The accessors return the fields unchanged. equals compares field by
 * field against any HelpConfig through its accessors, and hashCode mixes the same fields in the
 * same order. Any field may be null. The class is abstract, and the parceling support lives in
 * AutoValue_HelpConfig, which extends it.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

abstract class $AutoValue_HelpConfig extends HelpConfig {

  public final StringConfig title;

  public final StringConfig topDescription;

  public final StringConfig phoneNumber;

  public final StringConfig email;

  public final StringConfig emailSubject;

  public final StringConfig bottomDescription;

  public final StringConfig supportUrl;

  public final StringConfig supportUrlDisplayText;

  /**
   * Stores each reference exactly as passed, with no null checks, so null arguments become null
   * settings.
   */
  public $AutoValue_HelpConfig(
      StringConfig title,
      StringConfig topDescription,
      StringConfig phoneNumber,
      StringConfig email,
      StringConfig emailSubject,
      StringConfig bottomDescription,
      StringConfig supportUrl,
      StringConfig supportUrlDisplayText) {
    this.title = title;
    this.topDescription = topDescription;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.emailSubject = emailSubject;
    this.bottomDescription = bottomDescription;
    this.supportUrl = supportUrl;
    this.supportUrlDisplayText = supportUrlDisplayText;
  }

  @Override
  public final StringConfig title() {
    return title;
  }

  @Override
  public final StringConfig topDescription() {
    return topDescription;
  }

  @Override
  public final StringConfig phoneNumber() {
    return phoneNumber;
  }

  @Override
  public final StringConfig email() {
    return email;
  }

  @Override
  public final StringConfig emailSubject() {
    return emailSubject;
  }

  @Override
  public final StringConfig bottomDescription() {
    return bottomDescription;
  }

  @Override
  public final StringConfig supportUrl() {
    return supportUrl;
  }

  @Override
  public final StringConfig supportUrlDisplayText() {
    return supportUrlDisplayText;
  }

  /**
   * Java string concatenation prints a null field as "null", so this never throws on absent
   * settings.
   */
  @Override
  public final String toString() {
    return "HelpConfig{"
        + "title=" + title + ", "
        + "topDescription=" + topDescription + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "email=" + email + ", "
        + "emailSubject=" + emailSubject + ", "
        + "bottomDescription=" + bottomDescription + ", "
        + "supportUrl=" + supportUrl + ", "
        + "supportUrlDisplayText=" + supportUrlDisplayText
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HelpConfig implementation and reads the other side only through its accessors.
    // Two objects with the same eight values are therefore equal whatever their concrete class.
    if (o instanceof HelpConfig) {
      HelpConfig that = (HelpConfig) o;
      // Each field matches when both sides are null, or when this side's value equals the other's
      // according to that value's own equals.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.topDescription == null ? that.topDescription() == null : this.topDescription.equals(that.topDescription()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.emailSubject == null ? that.emailSubject() == null : this.emailSubject.equals(that.emailSubject()))
          && (this.bottomDescription == null ? that.bottomDescription() == null : this.bottomDescription.equals(that.bottomDescription()))
          && (this.supportUrl == null ? that.supportUrl() == null : this.supportUrl.equals(that.supportUrl()))
          && (this.supportUrlDisplayText == null ? that.supportUrlDisplayText() == null : this.supportUrlDisplayText.equals(that.supportUrlDisplayText()));
    }
    // Reached for null as well, because instanceof is false for null.
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for null. With every field null, the result is 1 multiplied by 1000003 eight times,
    // wrapping on int overflow. After the first step it is 1000003, and the null title XORs in 0.
    // Because equals uses the same fields, equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (topDescription == null) ? 0 : topDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (emailSubject == null) ? 0 : emailSubject.hashCode();
    h$ *= 1000003;
    h$ ^= (bottomDescription == null) ? 0 : bottomDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (supportUrl == null) ? 0 : supportUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (supportUrlDisplayText == null) ? 0 : supportUrlDisplayText.hashCode();
    return h$;
  }

}
