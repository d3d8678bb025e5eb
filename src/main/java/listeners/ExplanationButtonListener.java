package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.CalbeTecFlowActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.CalbeTecFlowWithExplanationActivity;

/**
 * The button of the card registration's explanation screen. Kind 1 starts the registration flow
 * with the screen's extras (the card id among them) and waits for its result (request code 100);
 * kind 0, shown after a successful registration, closes the screen with RESULT_OK.
 */
public final class ExplanationButtonListener implements View.OnClickListener {
    public final CalbeTecFlowWithExplanationActivity activity;
    public final int kind;

    public ExplanationButtonListener(CalbeTecFlowWithExplanationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            default:
                Intent intent = new Intent(activity, CalbeTecFlowActivity.class);
                if (activity.getIntent().getExtras() != null) {
                    intent.putExtras(activity.getIntent().getExtras());
                }
                activity.startActivityForResult(intent, 100);
        }
    }
}
