/*
 * Click listener that chooses its action by kind: kind 0 invokes a CardTaskInvoker, and any other
 * kind starts a hard reset from an IllegalAppInstanceActivity. target must be of the type its kind
 * expects, or the cast throws ClassCastException on click.
 */
package app.ui.appinstance;

import app.call2.CardTaskInvoker;
import app.reset.events.AppResetViewModel;
import app.reset.events.HardResetEvent;

import android.view.View;

import com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view.IllegalAppInstanceActivity;

import kotlin.Lazy;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Every kind other than 0 falls into the reset branch, so an unexpected kind still reaches
        // the activity cast.
        switch (this.kind) {
            case 0:
                ((CardTaskInvoker) target).invoke();
                break;
            default:
                int noValue = IllegalAppInstanceActivity.NO_VALUE;
                IllegalAppInstanceActivity illegalAppInstanceActivity = (IllegalAppInstanceActivity) target;
                // The button shows its progress before the hard reset event is sent to the lazily
                // obtained view model.
                illegalAppInstanceActivity.getBinding().progressButton.showLoading();
                ((AppResetViewModel) ((Lazy) illegalAppInstanceActivity.dependency).getValue()).handleEvent(HardResetEvent.INSTANCE);
                break;
        }
    }
}
