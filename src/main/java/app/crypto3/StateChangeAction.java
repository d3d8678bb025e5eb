/*
 * Pairs an int state with a target object and serves two unrelated roles. As a ResultProvider
 * built with a ProviderConfig, it produces a CardRecord describing that state. As an
 * AccessibilityViewCommand built with a SideSheetBehavior, it moves the sheet to that state. The
 * constructor used decides which method works, because each method casts target to its own type.
 */
package app.crypto3;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.p0_2;

import app.core.model.PaymentProvider;
import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;
import app.text.MessageFormatter;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class StateChangeAction implements ResultProvider, AccessibilityViewCommand {
    public final Object target;
    public final int state;

    /**
     * Only perform may be called on an instance built this way; getResult would fail casting the
     * SideSheetBehavior to ProviderConfig.
     */
    public StateChangeAction(SideSheetBehavior sideSheetBehavior, int state) {
        this.target = sideSheetBehavior;
        this.state = state;
    }

    /**
     * Only getResult may be called on an instance built this way; perform would fail casting the
     * ProviderConfig to SideSheetBehavior.
     */
    public StateChangeAction(int state, ProviderConfig providerConfig) {
        this.state = state;
        this.target = providerConfig;
    }

    @Override
    public Object getResult() {
        // Builds a fresh record on each call, with GOOGLE_PAY as the card and the stored state as
        // the count.
        CardRecord datePickerDialogFragment = new CardRecord();
        datePickerDialogFragment.setCard(PaymentProvider.GOOGLE_PAY);
        int state = this.state;
        datePickerDialogFragment.setCount(state);
        CardRecord.stepC();
        ProviderConfig providerConfig = (ProviderConfig) this.target;
        String name;
        // A null config still yields a record, with an empty name.
        if (providerConfig == null) {
            PaymentManager2.next = (PaymentManager2.previous + 101) % 128;
            name = "";
        } else {
            name = providerConfig.getName();
            PaymentManager2.next = (PaymentManager2.previous + 81) % 128;
        }
        datePickerDialogFragment.setName(name);
        boolean enabled;
        // States 2, 3, 4 and 5 give an enabled record, and any other value, such as 1, gives a
        // disabled one.
        if (state != 3 && state != 2) {
            PaymentManager2.previous = (PaymentManager2.next + 107) % 128;
            enabled = state == 4 || state == 5;
        } else {
            enabled = true;
        }
        datePickerDialogFragment.setEnabled(enabled);
        return datePickerDialogFragment;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int state = this.state;
        // The served behaviour's setState: DRAGGING and SETTLING throw, a laid-out sheet settles
        // after layout.
        sideSheetBehavior.setState(state);
        // Always reports the command as handled.
        return true;
    }
}
