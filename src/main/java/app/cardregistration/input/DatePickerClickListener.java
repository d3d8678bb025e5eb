package app.cardregistration.input;

import android.content.DialogInterface;

import java.util.Locale;

/**
 * The buttons of the expiry date dialog: kind 0 (OK) hands the picked month and year to the
 * dialog's callback as "MM/yyyy", the form ExpiryDateCallback parses; any other kind (Cancel)
 * cancels the dialog.
 */
public final class DatePickerClickListener implements DialogInterface.OnClickListener {
    public final ExpiryDatePickerDialogFragment fragment;
    public final int kind;

    public DatePickerClickListener(ExpiryDatePickerDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind != 0) {
            dialog.cancel();
            return;
        }
        ExpiryDateCallback callback = fragment.getDateSelectedCallback();
        if (callback != null) {
            int month = fragment.getViews().getMonthPicker().getValue();
            int year = fragment.getViews().getYearPicker().getValue();
            callback.invoke(String.format(Locale.getDefault(), "%02d/%04d", month, year));
        }
    }
}
