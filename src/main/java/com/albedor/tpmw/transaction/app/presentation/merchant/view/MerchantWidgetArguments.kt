/*
 * Holds a merchant with a widget label and an optional sub-label, and writes them to a Parcel.
 * equals and hashCode both use all three fields, so equal arguments always hash alike.
 * writeToParcel fixes the field order that the CREATOR has to read back.
 */
package com.albedor.tpmw.transaction.app.presentation.merchant.view

import app.annotation.TypeScopeMarker

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.g_2

import com.albedor.tpmw.transaction.TpmwMerchant

@TypeScopeMarker
internal class MerchantWidgetArguments(
    val merchant: TpmwMerchant,
    val widgetLabel: String,
    val widgetSubLabel: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantWidgetArguments) return false

        if (merchant != other.merchant) return false
        if (widgetLabel != other.widgetLabel) return false
        if (widgetSubLabel != other.widgetSubLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchant.hashCode()
        result = 31 * result + widgetLabel.hashCode()
        // A null sub-label adds 0, so with merchant hash h and label hash l the result is 31 *
        // (31h + l) = 961h + 31l.
        result = 31 * result + (widgetSubLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerchantWidgetArguments(merchant=$merchant, widgetLabel=$widgetLabel, widgetSubLabel=$widgetSubLabel)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is merchant, then label, then sub-label, and a reader must take them in that
        // same order; writeString also accepts the null sub-label.
        dest.writeParcelable(merchant, flags)
        dest.writeString(widgetLabel)
        dest.writeString(widgetSubLabel)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantWidgetArguments> =
            g_2<MerchantWidgetArguments>(8)
    }
}
