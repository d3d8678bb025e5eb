/*
 * Button click handler whose mode selects the view model action. Mode 0 posts DetailState, and
 * every other mode posts WalletInfoListener.
 */
package app.flow4;

import android.view.View;

public final class CardPinClickListener implements View.OnClickListener {

    public final int mode;
    public final CardPinBaseActivity activity;


    public CardPinClickListener(CardPinBaseActivity cardPinBaseActivity, int i) {
        this.mode = i;
        this.activity = cardPinBaseActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.getViewModel().handleAction(DetailState.INSTANCE);
                return;

            // Mode 1 and the default branch send the same action. CardPinBaseActivity uses mode 1
            // for the primary button and mode 2 for the secondary one.
            case 1:
                this.activity.getViewModel().handleAction(WalletInfoListener.INSTANCE);
                return;

            default:
                this.activity.getViewModel().handleAction(WalletInfoListener.INSTANCE);
                return;
        }
    }
}
