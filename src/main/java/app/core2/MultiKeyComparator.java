/*
 * Orders objects in one of three ways, picked by mode at construction. source supplies the data
 * each way needs: a float array of scores, a MaterialButtonToggleGroup, or a function that reads a
 * date string from a CardToken. Both source and the compared objects must have the types the mode
 * expects, or compare throws ClassCastException.
 */
package app.core2;

import app.core.model.FutureUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.albedor.sxb.tokenization.domain.model.CardToken;

import kotlin.comparisons.ComparisonsKt;

import dates.DateFormats;

import app.di9.UnaryFunction;

import java.util.Comparator;
import java.util.Date;

import kotlin.text.StringsKt;

public final class MultiKeyComparator implements Comparator {
    public final int mode;
    public final Object source;

    public MultiKeyComparator(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // 0: indices by their float value, descending; 1: buttons of a toggle group;
        // otherwise: card tokens by date, newest first, missing dates as the epoch.
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // The arguments are swapped so that larger values sort first. With source {0.2,
                // 0.9}, compare(0, 1) compares 0.9 with 0.2 and returns a positive number, so
                // index 1 comes before index 0.
                return ComparisonsKt.compareValues(((float[]) this.source)[intValue], ((float[]) this.source)[((Number) obj).intValue()]);
            case 1:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                Object obj3 = this.source;
                // Buttons compare by checked state first, then by pressed state (false before true), and
                // finally by their index in the group.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj3;
                    // When both states tie, the order falls back to the group's child order. A
                    // button that is not in the group has index -1, so it sorts first.
                    return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                }
                return compareTo;
            default:
                UnaryFunction unaryFunction = (UnaryFunction) this.source;
                CardToken cardToken = (CardToken) obj2;
                String t_ref = (String) unaryFunction.invoke(cardToken);
                Date expiry = (t_ref == null || StringsKt.isBlank(t_ref)) ? new Date(0L) : FutureUtils.parseDate(t_ref, DateFormats.YYYY_MM_DD_DASH);
                String t_ref2 = (String) unaryFunction.invoke((CardToken) obj);
                // obj2's date goes on the left of the comparison, which reverses the natural
                // order. A token whose function returns null or blank therefore lands after every
                // token that has a later parsed date.
                return ComparisonsKt.compareValues(expiry, (t_ref2 == null || StringsKt.isBlank(t_ref2)) ? new Date(0L) : FutureUtils.parseDate(t_ref2, DateFormats.YYYY_MM_DD_DASH));
        }
    }
}
