package listeners;

import android.content.DialogInterface;

/**
 * Button listener of a dialog that a screen's presenter shows; kind 4 is the close button of the
 * 3DS auth screen's offline-auth alert, which closes the alert and leaves the screen as it is.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
