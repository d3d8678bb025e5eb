/*
 * Runs one of two fixed actions on the JalbeRex activity, picked by an integer code: 0 opens the
 * Play Store page for the app's package, and any other code acts as a back press.
 */
package jalberex;

import actions.Action;

import app.util3.AppUtils2;

import com.albedor.tpmw.authentication.app.presentation.jalberex.view.DefaultJalbeRexActivity;

public final class JalbeRexAction implements Action {
    public final int actionType;
    public final DefaultJalbeRexActivity activity;

    public JalbeRexAction(DefaultJalbeRexActivity activity, int i) {
        this.actionType=i;
        this.activity=activity;
    }

    @Override
    public final void execute() {
        DefaultJalbeRexActivity activity = this.activity;
        switch (actionType) {
            case 0:
                AppUtils2.openPlayStore(activity, "com.example.cardapp", null);
                return;
            default:
                int noValue = DefaultJalbeRexActivity.NO_VALUE;
                // Goes through the activity's own back handling, as the system back button would.
                activity.onBackPressed();
                return;
        }
    }
}
