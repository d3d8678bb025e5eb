/*
 * Maps a settings snapshot to the state of one string setting, serving as the per-emission mapping
 * step over an owner's settings flow. create builds a fresh instance carrying the snapshot, and
 * invoke runs it immediately. The body looks up the string by the request key, chooses an
 * AccountEvent from its value and pending state, and wraps it in a StringRemoteSetting with the
 * original request.
 */
package app.cardsettings.state;

import app.account.AccountEvent;
import app.account.CurrentValue;
import app.account.DefaultValue;
import app.account.SettingNewValue;
import app.account.StringRemoteSetting;

import com.google.common.base.Optional;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.remote.settings.RemoteSettingsId;
import app.inject.SharedUtils;
import app.peldario.settings.SettingState;
import app.peldario.settings.Settings2;
import app.peldario.settings.StringSetting;

import kotlin.coroutines.Continuation;

public final class TextStateLoader extends SuspendLambda implements BinaryFunction {
  /**
   * Settings2 snapshot attached by create and read once by invokeSuspend.
   */
  public Object snapshot;

  public TextStateLoader(RemoteSettingsId request, Continuation $completion) {
    super(2, $completion);
    this.request = request;
  }

  public final RemoteSettingsId request;

  @Override
  public final Object invoke(Object o, Object p2) {
    return ((TextStateLoader) create(o, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    TextStateLoader loader = new TextStateLoader(this.request, $completion);
    loader.snapshot = value;
    return loader;
  }

  @Override
  public final Object invokeSuspend(Object sendResult) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    SharedUtils.throwIfFailed(sendResult);
    Settings2 settings = (Settings2) this.snapshot;
    final RemoteSettingsId request = this.request;
    String key = request.key;
    // A missing key gives null data and therefore DefaultValue.
    Optional<StringSetting> setting = Optional.fromNullable((StringSetting) settings.strings.get(key));
    StringSetting data = setting.orNull();
    Optional<String> valueOptional = data != null ?
          data.value : null;
    String value = valueOptional != null ? valueOptional.orNull() : null;
    SettingState state = data != null ? data.state : null;
    int n = state == SettingState.PENDING ? 1 : 0;
    AccountEvent remoteUpdate;
    // With a value present, a PENDING state yields SettingNewValue and any other state yields
    // CurrentValue. A missing setting, or a setting whose value Optional is absent, yields
    // DefaultValue.
    if (data != null && value != null) {
      remoteUpdate = (n != 0) ? new SettingNewValue(value) : new CurrentValue(value);
    } else {
      remoteUpdate = DefaultValue.INSTANCE;
    }

    return new StringRemoteSetting(this.request, remoteUpdate);
  }
}
