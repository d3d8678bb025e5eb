/*
 * Forwards a radio button's checked change to the handler on TpmwRadioGroupView's companion,
 * together with the group, button and item captured at construction. The view passed to
 * onCheckedChanged is ignored in favour of the stored button, so one listener must be made per
 * button.
 */
package radio;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final TpmwRadioGroupView group;
  public final RadioButton button;
  public final TpmwRadioItem item;

public RadioCheckedListener(TpmwRadioGroupView group, RadioButton button, TpmwRadioItem item) {
    this.group = group;
    this.button = button;
    this.item = item;
  }

  @Override
  public final void onCheckedChanged(CompoundButton view, boolean z) {
    RadioButton radioButton = this.button;
    TpmwRadioItem radioItem = this.item;
    // z is the new checked state, passed on unchanged.
    TpmwRadioGroupView.Companion.onButtonCheckedChanged(group, radioButton, radioItem, z);
  }
}
