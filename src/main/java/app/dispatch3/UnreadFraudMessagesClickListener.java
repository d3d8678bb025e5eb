/*
 * Handles both buttons of the unread-fraud-messages info screen, one instance per button, with the
 * action code from construction choosing between opening the message list and simply closing.
 */
package app.dispatch3;

import android.content.Intent;
import android.view.View;

import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbUnreadFraudMessagesInfoActivity;
import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;

public final class UnreadFraudMessagesClickListener implements View.OnClickListener {

    public final int action;
    public final SxbUnreadFraudMessagesInfoActivity activity;

    public UnreadFraudMessagesClickListener(SxbUnreadFraudMessagesInfoActivity activity, int flag) {
        this.action = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SxbUnreadFraudMessagesInfoActivity host = activity;
        switch (action) {
            case 0:
                int i = SxbUnreadFraudMessagesInfoActivity.INITIAL_VALUE;
                // Starting the message list before finishing leaves the list in place of this
                // screen, so Back from the list does not return here.
                host.startActivity(new Intent(host, SxbMessagesActivity.class));
                host.finish();
                return;
            default:
                int i2 = SxbUnreadFraudMessagesInfoActivity.INITIAL_VALUE;
                host.finish();
                return;
        }
    }

}
