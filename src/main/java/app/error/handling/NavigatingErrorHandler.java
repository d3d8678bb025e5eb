/*
 * Implements ResultCallback with a reaction picked by kind. Kinds 0 to 3 show an error dialog,
 * kinds 4 to 8 each start a dedicated activity, and any other kind shows a not-authenticated
 * dialog. The dialog kinds go through getDialogManager, so they need an Activity-backed
 * ErrorContext. The activity kinds call startActivity on ctx.context directly.
 */
package app.error.handling;

import android.content.Context;
import android.content.Intent;

import app.core3.AppHelpers;
import app.error.ApiException;

import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity;
import com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view.IllegalAppInstanceActivity;
import com.albedor.tpmw.authentication.app.presentation.jalberex.view.DefaultJalbeRexActivity;
import com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view.DefaultMandatoryUpdateActivity;
import com.albedor.tpmw.authentication.app.presentation.userlocked.view.UserLockedActivity;
import com.albedor.tpmw.core.app.presentation.R;

/** Error handler that shows an error message or opens a dedicated screen, depending on {@code kind}. */
public class NavigatingErrorHandler implements ResultCallback {
    public final int kind;

    public NavigatingErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(ErrorContext ctx, ApiException exception) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and the default pass resource ids to showErrorRes and leave the
                // lookup to the DialogManager. Kinds 2 and 3 resolve the strings first so the
                // message can include the error identifier.
                ctx.getDialogManager().showErrorRes(R.string.general_error_serverNotReachableTitle, R.string.general_error_serverNotReachableMessage);
                return;
            case 1:
                ctx.getDialogManager().showErrorRes(R.string.general_error_timeoutTitle, R.string.general_error_timeoutMessage);
                return;
            case 2:
                // This is the only dialog kind whose message is formatted through the core
                // presentation strings with the identifier.
                ctx.getDialogManager().showError(AppHelpers.getLocalizedString(R.string.general_error_unknownTitle),
                        AppHelpers.getFormattedLocalizedString(R.string.general_error_unknownMessage, exception.error.getIdentifier()));
                return;
            case 3:
                // The identifier is wrapped in an Object array as the single format argument for
                // the threeDS message.
                final Object[] formatArgs = new Object[1];
                formatArgs[0] = exception.error.getIdentifier();
                ctx.getDialogManager().showError(
                        AppHelpers.getLocalizedString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_error_registrationFailedTitle),
                        AppHelpers.getFormattedLocalizedString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_error_registrationFailedMessage, formatArgs));
                return;
            case 4:
                int deletedNone = DeletedAppInstanceActivity.NONE;
                final Context context4 = ctx.context;
                // No intent flags are added. On Android, starting an activity from a Context that
                // is not an Activity requires FLAG_ACTIVITY_NEW_TASK, so ctx.context is expected
                // to be an Activity here and in kinds 5 to 8.
                final Intent intent4 = new Intent(context4, DeletedAppInstanceActivity.class);
                context4.startActivity(intent4);
                return;
            case 5:
                int illegalNone = IllegalAppInstanceActivity.NONE;
                final Context context = ctx.context;
                final Intent intent = new Intent(context, IllegalAppInstanceActivity.class);
                context.startActivity(intent);
                return;
            case 6:
                final Context context2 = ctx.context;
                final Intent intent2 = new Intent(context2, DefaultJalbeRexActivity.class);
                context2.startActivity(intent2);
                return;
            case 7:
                final Context context3 = ctx.context;
                final Intent intent3 = new Intent(context3, DefaultMandatoryUpdateActivity.class);
                context3.startActivity(intent3);
                return;
            case 8:
                int lockedNone = UserLockedActivity.NONE;
                final Context context5 = ctx.context;
                final Intent intent5 = new Intent(context5, UserLockedActivity.class);
                context5.startActivity(intent5);
                return;
            default:
                // This branch catches every kind outside 0 to 8, including negative values.
                ctx.getDialogManager().showErrorRes(com.albedor.tpmw.authentication.app.R.string.general_error_notAuthenticatedTitle, com.albedor.tpmw.authentication.app.R.string.general_error_notAuthenticatedMessage);
                return;
        }
    }
}
