/*
 * One function object that does several jobs for EmailVerificationBaseActivity, chosen by the
 * functionId given at construction: 0 sends the cancel action, 1 clears the input error and asks
 * for a new code, 2 reads the screen arguments from the Intent, 3 builds the view model
 * parameters, and any other id returns the activity's Koin scope. The activity creates one
 * instance per id, either as a button callback or as the initializer of one of its lazy fields.
 */
package auth.emailverification;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.di9.NullaryFunction;
import app.merchant.widget.TaskHolder;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;

import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.emailverification.RendaTixEmailVerificationActivity;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import viewbinding.FraudCaseLayoutBinding;

public final class ViewActionHandler implements NullaryFunction {
    public final int functionId;
    public final EmailVerificationBaseActivity activity;

    public ViewActionHandler(EmailVerificationBaseActivity activity, int functionId) {
        this.functionId = functionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EmailVerificationBaseActivity activity = this.activity;
        switch (functionId) {
            case 0:
                // cancel button
                ((EmailAuthViewModel) ((Lazy) activity.viewModel).getValue()).handleAction(CancelEmailVerification.INSTANCE);
                return unit;
            case 1:
                {
                    // request a new code, clearing the input error
                    TaskHolder views = activity.views;
                    // views is set in onCreate; calling this earlier ends in an
                    // uninitialized-property exception.
                    if (views == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    ((TpmwTextInputLayout) ((FraudCaseLayoutBinding) views.secondary).listView).setError(null);
                    ((EmailAuthViewModel) ((Lazy) activity.viewModel).getValue()).handleAction(RequestNewOtp.INSTANCE);
                    return unit;
                }
            case 2:
                {
                    Intent intent = activity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    // Looks up the extra under the key argumentsKey as an Arguments parcelable; a
                    // missing extra yields null.
                    Parcelable parcelable = (Parcelable) IntentCompat.getParcelableExtra(intent, "argumentsKey",
                            RendaTixEmailVerificationActivity.Arguments.class);
                    if (parcelable == null) {
                        throw new IllegalStateException("The arguments for the RendaTixEmailVerificationActivity are required, but haven't been provided.");
                    }
                    return (RendaTixEmailVerificationActivity.Arguments) parcelable;
                }
            case 3:
                {
                    // parameters for the view model
                    Object[] parameters = new Object[3];
                    // Reading arguments here runs case 2 on first access, so a missing extra also
                    // makes view model creation fail.
                    RendaTixEmailVerificationActivity.Arguments value = (RendaTixEmailVerificationActivity.Arguments) activity.arguments.getValue();
                    parameters[0] = value.getEmail();
                    String authenticationUrl = value.getAuthenticationUrl();
                    // A null url from the arguments fails here, before it is wrapped.
                    Intrinsics.checkNotNullParameter(authenticationUrl, "it");
                    parameters[1] = new AuthenticationUrl(authenticationUrl);
                    String restartAuthenticationUrl = value.getRestartAuthenticationUrl();
                    Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "it");
                    parameters[2] = new RestartAuthenticationUrl(restartAuthenticationUrl);
                    // Keep the order email, authentication url, restart authentication url fixed,
                    // because Koin parameters can be read by index in the view model definition.
                    return new ParametersHolder(ArraysKt.toMutableList(parameters), null);
                }
            default:
                {
                    Koin registry = GlobalContext.INSTANCE.get();
                    // Reached for id 4, used by the activity's scope field, and for any other id
                    // not handled above.
                    return AndroidKoinScopeExtKt.getKoinScope(activity);
                }
        }
    }
}
