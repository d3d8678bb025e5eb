/*
 * Reacts to checked changes for two unrelated widgets, choosing the behaviour by kind and casting
 * host and subject to match. Kinds 0 and 1 expect host to be a CardSettingsCellFactory and subject
 * a RemoteSwitch, and they forward the switch id to one action. Any other kind expects host to be
 * a RadioGroupState and subject a RadioButton, keeps single selection in that group and reports
 * the chosen geolocation. Pairing a kind with the wrong objects fails with a ClassCastException
 * only when the callback fires.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.account.RemoteSwitch;
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;
import app.di.definitions.MultiActionHandler;
import app.garrefen.ui.UserSwitchGeolocation;
import radio.RadioGroupState;


public final class CardSettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * 0 means the switch is being turned off, 1 turned on; any other value selects the radio-group
   * branch.
   */
  public final int kind;
  public final Object host;
  public final Object subject;

  public CardSettingsCheckedChangeListener(
      int kind,
      Object host,
      Object subject) {

    super();
    this.kind = kind;
    this.host = host;
    this.subject = subject;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    switch (this.kind) {
      // The checked argument is not read in kinds 0 and 1; the direction is fixed when the
      // listener is created in CardSettingsCellFactory.createCell.
      case 0:
        ((CardSettingsCellFactory) this.host).disableAction.invoke(((RemoteSwitch) this.subject).id);
        return;
      case 1:
        ((CardSettingsCellFactory) this.host).enableAction.invoke(((RemoteSwitch) this.subject).id);
        return;
      default:
        // Unchecked events are ignored, so only the button that became checked drives the update
        // below.
        if (checked) {
          RadioButton radioButton = (RadioButton) this.subject;
          int checkedId = radioButton.getId();
          RadioGroupState radioGroupState = (RadioGroupState) this.host;
          // Every other button in the group, compared by view id, is cleared, which gives single
          // selection; a button sharing the checked id is left alone.
          for (RadioButton radioButton2 : radioGroupState.buttons) {
            if (radioButton2.getId() != checkedId) {
              radioButton2.setChecked(false);
            }
          }
          RadioGroupState radioGroupState2 = (RadioGroupState) this.host;
          MultiActionHandler actionBlock = radioGroupState2.handler;
          // With no handler, the group only updates its check marks and no event is sent. The
          // handler's target must be a SxbGeoLocationChangeActivity.
          if (actionBlock != null) {
            int i = SxbGeoLocationChangeActivity.worldwideCellId;
            int id = radioButton.getId();
            SxbGeoLocationChangeActivity activity = (SxbGeoLocationChangeActivity) actionBlock.target;
            // The button id is matched against the three cell ids of that activity; an id matching
            // none of them sends no event.
            if (id == SxbGeoLocationChangeActivity.worldwideCellId) {
              activity.getViewModel().handleEvent(new UserSwitchGeolocation(SxbGeoLocation.WORLDWIDE));
            } else if (id == SxbGeoLocationChangeActivity.europeCellId) {
              activity.getViewModel().handleEvent(new UserSwitchGeolocation(SxbGeoLocation.EUROPE));
            } else if (id == SxbGeoLocationChangeActivity.switzerlandCellId) {
              activity.getViewModel().handleEvent(new UserSwitchGeolocation(SxbGeoLocation.SWITZERLAND_AND_LIECHTENSTEIN));
            }
          }
        }
        return;
    }
  }

}
