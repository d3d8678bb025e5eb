/*
 * Reads the checked radio item of the registration screen's auth method group and hands its key to
 * the presenter.
 */
package clicks;

import android.view.View;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.CalbeTecFlowActivity;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

import radio.TpmwRadioItem;

/** Kind 20: continue on the registration screen registers the card with the checked auth method. */
public final class ClickHandler implements View.OnClickListener {
    public final CalbeTecFlowActivity activity;
    public final int kind;

    public ClickHandler(CalbeTecFlowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // getCheckedItem gives null when no method is checked, and the click then does nothing.
        TpmwRadioItem item = ((TpmwRadioGroupView) activity.binding.authMethodSelections).getCheckedItem();
        if (item != null) {
            activity.presenter.onAuthMethodSelected(item.key);
        }
    }
}
