package com.albedor.tpmw.ui.components.cell;

import app.text2.SpecialEffectsHelper;

import android.widget.CompoundButton.OnCheckedChangeListener;
import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

/**
 * Checkbox end item that is always enabled. Equality and hash depend on the checked state and the
 * listener.
 */
public final class CheckBoxCellItem implements CellContent {
    public final boolean checked;
    public final OnCheckedChangeListener listener;

    public CheckBoxCellItem(boolean checked, OnCheckedChangeListener merchantCheckListener) {
        this.checked = checked;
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
        return this.checked == checkBoxCellItem.checked && this.listener.equals(checkBoxCellItem.listener);
    }

    public final int hashCode() {
        // Same formula as SwitchCellItem with enabled=true, so hashes of the two types line up for
        // those values.
        int hashCombineBoolean = SpecialEffectsHelper.hashCombineBoolean(true, Boolean.hashCode(this.checked) * 31, 31);
        return this.listener.hashCode() + hashCombineBoolean;
    }

    public final String toString() {
        return "CheckBox(isChecked=" + this.checked + ", isEnabled=true, listener=" + this.listener + ")";
    }
}
