/*
 * Reacts to focus changes on the user data screen's fields, with kind choosing the behaviour. With
 * kind 0, gaining focus builds a Material date picker and shows it. The picker opens at the stored
 * date of birth or at a fallback month, and BirthdateDateValidator limits it for the current year.
 * A picked date goes to UserDataUpdateHandler kind 2. Dismissing the picker clears focus through
 * DismissListener kind 0, so the next focus opens the picker again. Any other kind sends
 * OnReevaluate to the view model when the field loses focus.
 */
package app.landenex.viewmodel;

import android.view.View;

import app.time2.Timestamp2;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;
import com.albedor.sxb.userregistration.presentation.userdata.BirthdateDateValidator;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdateFocusListener implements View.OnFocusChangeListener {
    public final SxbUserDataFragment fragment;
    // 0: opens the birth date picker on focus, otherwise reevaluates on focus loss
    public final int kind;

    public BirthdateFocusListener(SxbUserDataFragment sxbUserDataFragment, int i) {
        this.kind = i;
        this.fragment = sxbUserDataFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                if (z) {
                    SxbUserDataFragment sxbUserDataFragment = this.fragment;
                    sxbUserDataFragment.getClass();
                    // The calendar only sets where the picker opens. A stored date, when present,
                    // takes priority over the fallback below.
                    Calendar calendar = Calendar.getInstance();
                    Timestamp2 timestamp2 = sxbUserDataFragment.userDataViewModel().getState().getValue().dateOfBirth.value;
                    Long lValueOf = timestamp2 != null ? Long.valueOf(timestamp2.milliseconds) : null;
                    if (lValueOf != null) {
                        calendar.setTimeInMillis(lValueOf.longValue());
                    } else {
                        // default: December 1st of the previous year
                        calendar.set(1, calendar.get(1) - 1);
                        // Calendar months count from 0, so 11 is December. Fields 1, 2 and 5 are
                        // YEAR, MONTH and DAY_OF_MONTH.
                        calendar.set(2, 11);
                        calendar.set(5, 1);
                    }
                    // The year comes from a fresh Calendar, not from calendar, which may by now
                    // hold the birth date or last year.
                    int i = Calendar.getInstance().get(1);
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    Intrinsics.checkNotNull(calendar);
                    constraintsBuilder.setOpenAt(calendar.getTimeInMillis());
                    constraintsBuilder.setValidator(new BirthdateDateValidator(i));
                    CalendarConstraints constraints = constraintsBuilder.build();
                    Timestamp2 timestamp22 = sxbUserDataFragment.userDataViewModel().getState().getValue().dateOfBirth.value;
                    // Preselects the stored date. With none set, it uses the constraints' open-at
                    // value, so the selection follows the fallback month.
                    Long lValueOf2 = timestamp22 != null ? Long.valueOf(timestamp22.milliseconds) : constraints.getOpenAtMs();
                    MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                    pickerBuilder.setSelection(lValueOf2);
                    pickerBuilder.setCalendarConstraints(constraints);
                    MaterialDatePicker<Long> picker = pickerBuilder.build();
                    // The chosen millisecond value goes to UserDataUpdateHandler kind 2, which
                    // fills the input and updates the view model.
                    MaterialPickerOnPositiveButtonClickListener<Long> positiveListener = new UserDataUpdateHandler(sxbUserDataFragment, 2)::invoke;
                    picker.addOnPositiveButtonClickListener(positiveListener);
                    picker.addOnDismissListener(new DismissListener(sxbUserDataFragment, 0));
                    // The tag names this dialog in the activity's fragment manager.
                    picker.show(sxbUserDataFragment.requireActivity().getSupportFragmentManager(), "BIRTHDATE_DATE_PICKER_TAG");
                }
                return;
            default:
                // Only focus loss triggers reevaluation. Gaining focus does nothing for these
                // kinds.
                if (!z) {
                    this.fragment.userDataViewModel().handleIntent(OnReevaluate.INSTANCE);
                }
                return;
        }
    }
}
