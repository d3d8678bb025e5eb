/*
 * Turns a remote switch's state into the content of one settings cell, and holds the action
 * callbacks that this package's listeners read back when the user interacts. createCell maps each
 * SwitchState to no content, a NoAction marker, or a SwitchCellItem. A SwitchCellItem carries a
 * CardSettingsCheckedChangeListener that captures this factory and the switch. On a toggle, that
 * listener pulls enableAction or disableAction from the fields here. The click, row and currency
 * switch listeners in this package also take the factory and call its action fields, so these
 * fields are the shared link between built cells and their handlers.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Context;

import app.account.DisabledState;
import app.account.EnabledState;
import app.account.RefreshState;
import app.account.RemoteSwitch;
import app.account.SwitchState;
import com.albedor.tpmw.ui.components.cell.NoAction;
import com.albedor.tpmw.ui.components.cell.SwitchCellItem;
import com.albedor.tpmw.ui.components.cell.TpmwCell;
import app.currency2.CurrencyFormatter;
import app.di.definitions.ServiceDefinitions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class CardSettingsCellFactory {

  public final Context context;
  public final CurrencyFormatter currencyAmountFormatter;
  public final CardSettingsActions enableAction;
  public final CardSettingsActions disableAction;
  public final CardSettingsActions currencyEnableAction;
  public final CardSettingsActions currencyDisableAction;
  public final CardSettingsActions defaultAction;
  public final CardSettingsActions blockAction;
  public final CardSettingsActions thirdAction;
  public final CardSettingsActions secondAction;
  public final CardSettingsActions firstAction;
  public final ServiceDefinitions serviceDefinitions;
  public final CardSettingsActions fourthAction;
  public final CardSettingsActions itemAction;
  public final CardSettingsActions optionalAction;
  public final CardSettingsActions extraAction;

  /**
   * Stores the sixteen arguments in parameter order. Many share the CardSettingsActions type, so
   * callers must keep this exact order, because the compiler cannot catch two swapped actions.
   */
  public CardSettingsCellFactory(
      Context r1,
      CurrencyFormatter r2,
      CardSettingsActions r3,
      CardSettingsActions r4,
      CardSettingsActions r5,
      CardSettingsActions r6,
      CardSettingsActions r7,
      CardSettingsActions r8,
      CardSettingsActions r9,
      CardSettingsActions r10,
      CardSettingsActions r11,
      ServiceDefinitions r12,
      CardSettingsActions r13,
      CardSettingsActions r14,
      CardSettingsActions r15,
      CardSettingsActions r16) {
    super();
    this.context = r1;
    this.currencyAmountFormatter = r2;
    this.enableAction = r3;
    this.disableAction = r4;
    this.currencyEnableAction = r5;
    this.currencyDisableAction = r6;
    this.defaultAction = r7;
    this.blockAction = r8;
    this.thirdAction = r9;
    this.secondAction = r10;
    this.firstAction = r11;
    this.serviceDefinitions = r12;
    this.fourthAction = r13;
    this.itemAction = r14;
    this.optionalAction = r15;
    this.extraAction = r16;
  }

  public final TpmwCell.CellContent createCell(RemoteSwitch remoteSwitch) {

    SwitchState switchState = remoteSwitch.state;
    TpmwCell.CellContent result;

    // Pending and done states give a null result, so any caller of createCell must accept a cell
    // with no content.
    if ((Intrinsics.areEqual(switchState, RefreshState.pending)) ||
        (Intrinsics.areEqual(switchState, RefreshState.done))) {
      result = null;

    } else if ((Intrinsics.areEqual(switchState, RefreshState.ready)) ||
               (Intrinsics.areEqual(switchState, RefreshState.failed))) {
      // Ready and failed states show the NoAction marker in place of a switch, so there is nothing
      // to toggle.
      result = NoAction.INSTANCE;
    } else if (switchState instanceof DisabledState) {

      // A disabled switch is drawn unchecked, and listener kind 1 routes any toggle to
      // enableAction with this switch's id. The editable flag is copied from the state unchanged.
      result =
          new SwitchCellItem(
              false, ((DisabledState) switchState).editable,
              new CardSettingsCheckedChangeListener(1, this, remoteSwitch));

    } else if (switchState instanceof EnabledState) {

      // An enabled switch is drawn checked, and listener kind 0 routes any toggle to
      // disableAction, the mirror of the branch above.
      result =
          new SwitchCellItem(
              true, ((EnabledState) switchState).editable,
              new CardSettingsCheckedChangeListener(0, this, remoteSwitch));

    } else {
      // Any SwitchState that is none of the six matched cases throws here, so a new state type
      // needs its own branch.
      throw new NoWhenBranchMatchedException();
    }
    return result;
  }

}
