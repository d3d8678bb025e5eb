/*
 * Icon content for a cell: a drawable resource id with an optional color and an optional content
 * description, compared and hashed on all three.
 */
package com.albedor.tpmw.ui.components.cell;

import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class IconCellItem implements CellContent {

    public final StringConfig contentDescription;

    public IconCellItem(int i, Integer color, StringConfig stringConfig) {
        int imageResource = i;
        this.color = color;
        this.contentDescription = stringConfig;
        this.imageResource = imageResource;
    }
    public final Integer color;
    public final int imageResource;

    /**
     * Bit 2 of defaultsMask discards color, and this constructor always leaves the content
     * description null. For example, (res, color, 2) gives an icon with neither color nor
     * description, while (res, color, 0) keeps the color.
     */
    public IconCellItem(int i, Integer color, int defaultsMask) {
        this(i, (defaultsMask & 2) != 0 ? null : color, null);
    }

    /** An icon with no color and no description. */
    public IconCellItem(int i) {
        this(i, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconCellItem)) {
            return false;
        }
        IconCellItem iconCellItem = (IconCellItem) obj;
        return this.imageResource == iconCellItem.imageResource && Intrinsics.areEqual(this.color, iconCellItem.color) && Intrinsics.areEqual(this.contentDescription, iconCellItem.contentDescription);
    }

    public final int hashCode() {
        // A 31-multiplier chain runs over imageResource, color and description, with a null color
        // or description adding 0.
        int hashCode = Integer.hashCode(this.imageResource) * 31;
        Integer color = this.color;
        int hashCode2 = (hashCode + (color == null ? 0 : color.hashCode())) * 31;
        StringConfig description = this.contentDescription;
        return hashCode2 + (description != null ? description.hashCode() : 0);
    }

    public final String toString() {
        return "Icon(imageResource=" + this.imageResource + ", color=" + this.color + ", contentDescription=" + this.contentDescription + ")";
    }
}
