package app.intent;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

/**
 * The dashboard, where the flows that end on it go on (the steps after a card registration): on
 * top of the task, as MainActivity starts it, reusing a dashboard that is already there.
 */
public final class DashboardIntentFactory implements IntentFactory {
    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, SxbDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /** The dashboard reads no extra, so it opens as without one. */
    @Override
    public Intent createIntentWithExtra(Context context, String extra) {
        return createIntent(context);
    }
}
