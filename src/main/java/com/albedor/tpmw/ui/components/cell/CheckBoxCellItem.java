package com.albedor.tpmw.ui.components.cell;

import app.text2.SpecialEffectsHelper;

import android.widget.CompoundButton.OnCheckedChangeListener;
import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

/**
 * Checkbox end item that is always unchecked and enabled. Equality and hash depend only on the
 * listener.
 */
public final class CheckBoxCellItem implements CellContent {
    public final OnCheckedChangeListener listener;

    public CheckBoxCellItem(OnCheckedChangeListener merchantCheckListener) {
        this.listener = merchantCheckListener;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxCellItem)) {
            return false;
        }
        CheckBoxCellItem checkBoxCellItem = (CheckBoxCellItem) obj;
        checkBoxCellItem.getClass();
        return this.listener.equals(checkBoxCellItem.listener);
    }

    public final int hashCode() {
        // Same formula as SwitchCellItem with checked=false and enabled=true, so hashes of the two
        // types line up for those values.
        int hashCombineBoolean = SpecialEffectsHelper.hashCombineBoolean(true, Boolean.hashCode(false) * 31, 31);
        return this.listener.hashCode() + hashCombineBoolean;
    }

    public final String toString() {
        return "CheckBox(isChecked=false, isEnabled=true, listener=" + this.listener + ")";
    }
}
