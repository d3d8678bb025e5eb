package pindialog;

import android.app.Dialog;

import androidx.appcompat.widget.PinDialogBinding;

/** A shown PIN entry dialog of the 3DS card registration, built by PinDialogBuilder. */
public final class PinDialog {
    public final Dialog dialog;
    public final PinDialogBinding binding;

    public PinDialog(Dialog dialog, PinDialogBinding binding) {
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
        CharSequence text = binding.pinInput.getText();
        return text == null ? "" : text.toString();
    }

    /** The PIN is being sent: the confirm button shows progress and the other controls lock. */
    public void startProgress() {
        binding.confirmButton.showLoading();
        binding.cancelButton.setEnabled(false);
        binding.pinInput.setEnabled(false);
        binding.pinLayout.setError(null);
    }
}
