/*
 * Radio button content for a cell, naming the group it belongs to and its id. Two items are equal
 * only when both the group reference and the id match.
 */
package com.albedor.tpmw.ui.components.cell;

import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

import radio.RadioGroupRef;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonCellItem implements CellContent {
    public final RadioGroupRef radioGroup;
    public final int id;

    public RadioButtonCellItem(RadioGroupRef radioGroup, int id) {
        this.radioGroup = radioGroup;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButtonCellItem)) {
            return false;
        }
        RadioButtonCellItem radioButtonCellItem = (RadioButtonCellItem) obj;
        return Intrinsics.areEqual(this.radioGroup, radioButtonCellItem.radioGroup) && this.id == radioButtonCellItem.id;
    }

    public final int hashCode() {
        // radioGroup is dereferenced here, so hashing needs a non-null group, while equals accepts
        // null groups through areEqual.
        return Integer.hashCode(this.id) + (this.radioGroup.hashCode() * 31);
    }

    public final String toString() {
        return "RadioButton(radioGroup=" + this.radioGroup + ", id=" + this.id + ")";
    }
}
