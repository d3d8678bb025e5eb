/*
 * Handles a click in one of three ways, picked by the kind code. Kinds 0 and 1 pass the payload,
 * cast to a session request or an array list, together with the boxed integer to a two-argument
 * function. Any other kind opens an alert dialog on the container's context, titled by the string
 * resource, showing the payload text and offering an OK button. The first constructor always sets
 * kind 2, the dialog path.
 */
package app.solrarel.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.di9.BinaryFunction;
import app.identity.delete.DialogButtonListener;

import com.albedor.sxb.carddetails.R;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;

import java.util.ArrayList;

import session.SessionRequest;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * On the dialog path this is a string resource id for the title; on the function paths it is
     * passed on as a plain boxed integer.
     */
    public final int textResId;

    public final Object payload;

    public final Object target;

    public final int kind;

    public ActionClickListener(TpmwKeyValueView container, int textResId, String context) {
        this.kind = 2;
        this.target = container;
        this.textResId = textResId;
        this.payload = context;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        int textResId = this.textResId;
        Object target = this.target;
        switch (kind) {
            case 0:
                Integer integer = (Integer) textResId;
                ((BinaryFunction) target).invoke((SessionRequest) payload, integer);
                return;
            case 1:
                Integer integer_2 = (Integer) textResId;
                ((BinaryFunction) target).invoke((ArrayList) payload, integer_2);
                return;
            default:
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(((TpmwKeyValueView) target).getContext());
                dialogBuilder.setTitle(textResId);
                dialogBuilder.setMessage((String) payload);
                dialogBuilder.setPositiveButton(R.string.general_action_ok, new DialogButtonListener(2));
                dialogBuilder.create().show();
        }
    }

    public ActionClickListener(BinaryFunction target, Object payload, int textResId, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.textResId = textResId;
    }
}
