/*
 * Turns one settings snapshot into the state of a single currency-amount setting, serving as the
 * mapping step over an owner's settings flow. A template instance holds only the RemoteSettingsId.
 * create builds a fresh instance that carries the emitted snapshot, and invoke runs that copy's
 * body straight away. The body looks up the range setting by the request key and unwraps its
 * currency, range, value and pending state. It then picks one of five CurrencySettingState results
 * and wraps it in a CurrencyRemoteUpdate with the original request.
 */
package app.cardsettings.state;

import app.account.CurrencyRemoteUpdate;
import app.account.CurrencySettingState;
import app.account.DisabledCurrencySetting;
import app.account.DisablingAmountSetting;
import app.account.EnabledAmountSetting;
import app.account.EnablingCurrencySetting;
import cardsettingsmodel.NoCurrencySetting;
import app.account.ValueRange;

import com.google.common.base.Optional;
import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyAmountBuilder;
import com.albedor.tpmw.core.common.CurrencyCode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;
import app.remote.settings.RemoteSettingsId;
import app.inject.SharedUtils;
import app.peldario.settings.RangeSetting;
import app.peldario.settings.SettingRange;
import app.peldario.settings.SettingState;
import app.peldario.settings.Settings2;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

public final class AmountStateLoader extends SuspendLambda implements BinaryFunction {
  /**
   * Set by create to the value handed to invoke. invokeSuspend casts it to Settings2, so a value
   * of any other type fails with ClassCastException.
   */
  public Object snapshot;

  public AmountStateLoader(RemoteSettingsId request, Continuation $completion) {
    super(2, $completion);
    this.request = request;
  }

  public final RemoteSettingsId request;

  @Override
  public final Object invoke(Object o, Object p2) {
    // Each call builds a new instance, so concurrent emissions never share the snapshot field.
    // Unit is passed in as the resume value.
    return ((AmountStateLoader) create(o, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    AmountStateLoader loader = new AmountStateLoader(this.request, $completion);
    loader.snapshot = value;
    return loader;
  }

  @Override
  public final Object invokeSuspend(Object sendResult) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    SharedUtils.throwIfFailed(sendResult);
    Settings2 loader = (Settings2) this.snapshot;
    final RemoteSettingsId request = this.request;
    String settingId = request.key;
    // When the key is absent, data is null, which makes every later field null and the result
    // NoCurrencySetting.
    Optional<RangeSetting> ranges = Optional.fromNullable((RangeSetting) loader.ranges.get(settingId));
    RangeSetting data = ranges.orNull();
    // The row reader stores the currency as a CurrencyCode.
    Optional currency = data != null ?
          data.currencyCode : null;
    final CurrencyCode code = currency != null ? (CurrencyCode) currency.orNull() : null;
    Optional<SettingRange> range = data != null ? data.range : null;
    SettingRange s = range != null ? range.orNull() : null;
    final ValueRange valueRange;
    // A ValueRange is built only when the setting carries a range. min, max and step must each be
    // non-null, or checkNotNullExpressionValue throws NullPointerException.
    if (s != null) {
      BigDecimal min = s.min;
      Intrinsics.checkNotNullExpressionValue(min, "min(...)");
      BigDecimal max = s.max;
      Intrinsics.checkNotNullExpressionValue(max, "max(...)");
      BigDecimal step = s.step;
      Intrinsics.checkNotNullExpressionValue(step, "step(...)");
      valueRange = new ValueRange(min, max, step);
    } else {
      valueRange = null;
    }
    Optional<BigDecimal> value = data != null ? data.value : null;
    BigDecimal value2 = value != null ? value.orNull() : null;
    SettingState settingState = data != null ? data.state : null;
    // n is 1 only for PENDING; any other state, or no state at all, counts as settled.
    int n = settingState == SettingState.PENDING ? 1 : 0;
    CurrencySettingState remoteState;
    // Data, currency code and range are all required; if any one is missing the result is
    // NoCurrencySetting, even when a value is present. With all three present: no value and
    // pending gives EnablingCurrencySetting, no value and settled gives DisabledCurrencySetting, a
    // value and pending gives DisablingAmountSetting, and a value and settled gives
    // EnabledAmountSetting.
    if (data != null && code != null && valueRange != null) {
      if (value2 == null) {
        remoteState = (n != 0) ? new EnablingCurrencySetting(
              code, valueRange) : new DisabledCurrencySetting(
              code, valueRange);
      } else if (n != 0) {
        // The bare BigDecimal value is paired with the setting's currency code to form a single
        // CurrencyAmount.
        CurrencyAmountBuilder builder = new CurrencyAmountBuilder();
        builder.code = code;
        builder.value = value2;
        CurrencyAmount currencyAmount = builder.build();
        remoteState = new DisablingAmountSetting(currencyAmount, valueRange);
      } else {
        CurrencyAmountBuilder builder = new CurrencyAmountBuilder();
        builder.code = code;
        builder.value = value2;
        final CurrencyAmount currencyAmount = builder.build();
        remoteState = new EnabledAmountSetting(currencyAmount, valueRange);
      }
    } else {
      remoteState = NoCurrencySetting.INSTANCE;
    }
    return new CurrencyRemoteUpdate(this.request, remoteState);
  }
}
