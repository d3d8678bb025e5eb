/*
 * Immutable value describing one notification limit setting: its remote id, currency, current
 * amount, allowed range and whether it is enabled. equals, hashCode and toString each cover all
 * five fields in declaration order, so two instances are equal only when every field matches.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.ValueRange;
import com.albedor.tpmw.core.common.CurrencyCode;
import app.remote.settings.RemoteSettingsId;
import app.text2.SpecialEffectsHelper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationLimitRangeSettingData {
  public final RemoteSettingsId remoteSettingsId;
  public final CurrencyCode currencyCode;
  /**
   * This is the only field that equals and hashCode treat as possibly null; the others are
   * dereferenced directly.
   */
  public final BigDecimal currentAmount;
  public final ValueRange range;
  public final boolean isEnabled;

  public NotificationLimitRangeSettingData(
      RemoteSettingsId r1,
      CurrencyCode r2,
      BigDecimal r3,
      ValueRange r4,
      boolean r5) {
    super();
    this.remoteSettingsId = r1;
    this.currencyCode = r2;
    this.currentAmount = r3;
    this.range = r4;
    this.isEnabled = r5;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NotificationLimitRangeSettingData)) {
      return false;
    }
    NotificationLimitRangeSettingData result = (NotificationLimitRangeSettingData) obj;
    RemoteSettingsId remoteSettingsId = result.remoteSettingsId;
    if (!this.remoteSettingsId.equals(remoteSettingsId)) {
      return false;
    }
    if (!this.currencyCode.equals(result.currencyCode)) {
      return false;
    }
    // areEqual uses BigDecimal.equals, which also compares scale, so amounts of 10.0 and 10.00
    // make two instances unequal.
    if (!Intrinsics.areEqual(this.currentAmount, result.currentAmount)) {
      return false;
    }
    if (!this.range.equals(result.range)) {
      return false;
    }
    return this.isEnabled == result.isEnabled;
  }

  @Override
  public final int hashCode() {
    // Folds the fields as ((((id*31 + currency)*31 + amount)*31 + range)*31) + enabled, with a
    // null amount counting as 0. For example, hashes 1, 2, 3, 4 and true (1231) give 987341.
    // Larger values wrap around as ordinary int arithmetic.
    int result = this.remoteSettingsId.hashCode() * 31;
    result = (this.currencyCode.hashCode() + result) * 31;
    final BigDecimal bigDecimal = this.currentAmount;
    result = (result + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
    result = (this.range.hashCode() + result) * 31;
    return Boolean.hashCode(this.isEnabled) + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NotificationLimitRangeSettingData(remoteSettingsId=");
    sb.append(this.remoteSettingsId);
    sb.append(", currencyCode=");
    sb.append(this.currencyCode);
    sb.append(", currentAmount=");
    sb.append(this.currentAmount);
    sb.append(", range=");
    sb.append(this.range);
    sb.append(", isEnabled=");
    return SpecialEffectsHelper.appendBooleanSuffix(sb, this.isEnabled, ")");
  }
}
