/*
 * Turns view clicks on the card-credentials screen into view-model actions, choosing the action
 * from the id given at construction; CardCredentialsScreen.onCreate creates one per button.
 */
package app.auth4;

import android.view.View;

import app.auth4.Action2.LoginCancelled;
import app.auth4.Action2.LoginResult;

public final class ActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final CardCredentialsScreen activity;

    public ActivityClickListener(CardCredentialsScreen cardCredentialsScreen, int actionId) {
        this.actionId = actionId;
        this.activity = cardCredentialsScreen;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 2 and any unknown id all dispatch LoginCancelled; only id 1 dispatches
        // LoginResult, which onCreate wires to the retry button.
        switch (this.actionId) {
            case 0:
                this.activity.getViewModel().dispatch(LoginCancelled.INSTANCE);
                return;
            case 1:
                this.activity.getViewModel().dispatch(LoginResult.INSTANCE);
                return;
            case 2:
                this.activity.getViewModel().dispatch(LoginCancelled.INSTANCE);
                return;
            default:
                this.activity.getViewModel().dispatch(LoginCancelled.INSTANCE);
                return;
        }
    }
}
