/*
 * Maps one settings snapshot to the switch state of a single boolean setting, serving as the
 * per-emission mapping step over an owner's settings flow. create clones the template with the
 * snapshot attached, and invoke runs the clone at once. The body looks up the boolean by the
 * request key. It combines the value, the editable flag and whether the setting is pending into a
 * SwitchState wrapped in a RemoteSwitch.
 */
package app.cardsettings.state;

import app.account.SwitchState;
import app.account.DisabledState;
import app.account.EnabledState;
import app.account.RefreshState;
import app.account.RemoteSwitch;

import com.google.common.base.Optional;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.remote.settings.RemoteSettingsId;
import app.inject.SharedUtils;
import app.peldario.settings.BooleanSetting;
import app.peldario.settings.SettingState;
import app.peldario.settings.Settings2;

import kotlin.coroutines.Continuation;

public final class BooleanStateLoader extends SuspendLambda implements BinaryFunction {
  /**
   * Settings2 snapshot attached by create; any other type makes the cast in invokeSuspend fail.
   */
  public Object snapshot;

  public BooleanStateLoader(RemoteSettingsId request, Continuation $completion) {
    super(2, $completion);
    this.request = request;
  }

  public final RemoteSettingsId request;

  @Override
  public final Object invoke(Object o, Object p2) {
    return ((BooleanStateLoader) create(o, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation $completion) {
    BooleanStateLoader loader = new BooleanStateLoader(this.request, $completion);
    loader.snapshot = obj;
    return loader;
  }

  @Override
  public final Object invokeSuspend(Object sendResult) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    SharedUtils.throwIfFailed(sendResult);
    Settings2 settings;
    RemoteSettingsId request;

    settings = (Settings2) this.snapshot;

    request = this.request;

    String key = request.key;
    // A missing key leaves setting null, which ends in RefreshState.done.
    Optional<BooleanSetting> remoteUpdate = Optional.fromNullable((BooleanSetting) settings.booleans.get(key));

    BooleanSetting setting = remoteUpdate.orNull();
    Optional<Object> valueOptional = setting != null ? setting.value : null;
    SwitchState actionState;
    Boolean value = valueOptional != null ? (Boolean) valueOptional.orNull() : null;
    int pending = 0;
    SettingState state;
    if (setting != null) {
      state = setting.state;
    } else {
      state = null;
    }

    if (state == SettingState.PENDING) {
      pending = 1;
    }

    // With a value present: true and pending gives RefreshState.ready, true and settled gives
    // EnabledState, false and pending gives RefreshState.failed, and false and settled gives
    // DisabledState. The editable flag reaches only the settled cases. A setting whose value is
    // absent also gives RefreshState.done.
    if (setting != null && value != null) {
      boolean enabled = value;
      boolean editable = setting.editable;
      if (enabled) {
        if (pending != 0) {
          actionState = RefreshState.ready;
        } else {
          actionState = new EnabledState(editable);
        }
      } else if (pending != 0) {
        actionState = RefreshState.failed;
      } else {
        actionState = new DisabledState(editable);
      }
    } else {
      actionState = RefreshState.done;
    }

    return new RemoteSwitch(this.request, actionState);
  }
}
