package pindialog;

import android.app.Dialog;

import androidx.appcompat.widget.k4_2;

/** A shown PIN entry dialog of the 3DS card registration, built by PinDialogBuilder. */
public final class PinDialog {
    public final Dialog dialog;
    public final k4_2 binding;

    public PinDialog(Dialog dialog, k4_2 binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The entered PIN; empty when nothing was typed. */
    public String getPin() {
        CharSequence text = binding.i.getText();
        return text == null ? "" : text.toString();
    }

    /** The PIN is being sent: the confirm button shows progress and the other controls lock. */
    public void startProgress() {
        binding.g.showLoading();
        binding.e.setEnabled(false);
        binding.i.setEnabled(false);
        binding.pinLayout.setError(null);
    }
}
