/*
 * Switch content for a cell carrying checked and enabled flags and the change listener. Equality
 * and hash cover all three.
 */
package com.albedor.tpmw.ui.components.cell;

import android.widget.CompoundButton;

import app.text2.SpecialEffectsHelper;

import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

public final class SwitchCellItem implements CellContent {
    public final boolean checked;
    public final boolean enabled;
    public final CompoundButton.OnCheckedChangeListener listener;

    public SwitchCellItem(boolean checked, boolean enabled, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checked = checked;
        this.enabled = enabled;
        this.listener = onCheckedChangeListener;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchCellItem)) {
            return false;
        }
        SwitchCellItem switchCellItem = (SwitchCellItem) obj;
        // listener.equals is called directly, so listener must be non-null. A new listener
        // instance makes two otherwise equal switches differ unless the listener defines its own
        // equality.
        return this.checked == switchCellItem.checked && this.enabled == switchCellItem.enabled && this.listener.equals(switchCellItem.listener);
    }

    public final int hashCode() {
        // When enabled is true, hashes match a CheckBoxCellItem with the same checked flag and
        // listener. The two still never compare equal, because equals checks the type.
        int hashCombineBoolean = SpecialEffectsHelper.hashCombineBoolean(this.enabled, Boolean.hashCode(this.checked) * 31, 31);
        return this.listener.hashCode() + hashCombineBoolean;
    }

    public final String toString() {
        return "Switch(isChecked=" + this.checked + ", isEnabled=" + this.enabled + ", listener=" + this.listener + ")";
    }
}
