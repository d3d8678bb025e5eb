package dialogs;

import android.content.DialogInterface;

/** A dialog button: its title and what a click on it does. */
public final class DialogAction {
    public final String title;
    public final DialogInterface.OnClickListener listener;

    public DialogAction(String title, DialogInterface.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }
}
