/*
 * Shared dialog click listener whose behaviour is chosen by clickAction. Values 0 and 1 dismiss
 * the dialog, then send ConfirmIdentityChange or DeclineIdentityChange, built from payload, to the
 * view model of target. Any other value passes payload as a Throwable to the listener of a
 * CameraErrorHandler target. The runtime types of target and payload must match the chosen action,
 * or the casts throw ClassCastException.
 */
package app.event;

import android.content.DialogInterface;

import app.camera.CameraErrorHandler;
import app.identity6.ResultMapper;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int clickAction;
    public final Object target;
    public final Object payload;

    public LoginDialogClickListener(int clickAction, Object target, Object payload) {
        this.clickAction = clickAction;
        this.target = target;
        this.payload = payload;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (clickAction) {
            case 0:
                dialog.dismiss();
                ((AuthOtpPresenterHolder)this.target).getViewModel().onEvent(new app.event.ConfirmIdentityChange(((ResultMapper)this.payload)));
                return;
            case 1:
                dialog.dismiss();
                ((AuthOtpPresenterHolder)this.target).getViewModel().onEvent(new app.event.DeclineIdentityChange(((ResultMapper)this.payload)));
                return;
            default:
                CameraErrorHandler handler = (CameraErrorHandler)this.target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.listener.invoke((Throwable)this.payload);
        }
    }
}
