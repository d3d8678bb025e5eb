/*
 * Shows the view used when messages cannot be loaded and routes the errors behind it to an
 * ErrorDispatcher. The constructor inflates the layout into this view, checks that the
 * description, image and title views exist, and keeps them in a binding. setError, also reached
 * through showError, ignores the exception object it already holds. Otherwise it dispatches unless
 * a dialog is active for an error equal to the last one. It then records the exception and its
 * SdkError, so a repeat of the same error while a dialog is open does not open another.
 */
package decoration2;

import app.error.handling.ErrorDispatcher;
import app.error.ApiException;
import app.error.SdkError;
import factories.ErrorDispatchers;
import app.inject.SharedUtils;
import app.di3.HashTreeSigner;
import app.identity3.TpmwIdentityAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.messages.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesUnavailableView extends ConstraintLayout {
    public final TpmwIdentityAdapter binding;
    /**
     * Obtained per context from ErrorDispatchers; setError asks it through hasActiveDialog whether
     * a dispatch would repeat what is already shown.
     */
    public final ErrorDispatcher errorHandler;
    /**
     * Last exception passed to setError; compared by identity to skip an exact repeat.
     */
    public ApiException currentError;
    /**
     * SdkError of that exception, compared by equality so that a new exception carrying an equal
     * error is recognized.
     */
    public SdkError lastErrorState;

    public MessagesUnavailableView(Context context) {
        super(context, null, 0, 0);
        TpmwIdentityAdapter tpmwIdentityAdapter;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.tpmw_layout_messages_unavailable_view, this, false);
        // Inflated with attachToRoot false and then added, so the layout's root becomes a child of
        // this view.
        addView(inflate);
        // i tracks the id being checked so that the exception names the first missing view.
        int i = R.id.description;
        AppCompatTextView appCompatTextView = (AppCompatTextView) SharedUtils.findChildById(inflate, i);
        if (appCompatTextView != null) {
            i = R.id.image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) SharedUtils.findChildById(inflate, i);
            if (appCompatImageView != null) {
                i = R.id.title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) SharedUtils.findChildById(inflate, i);
                if (appCompatTextView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    tpmwIdentityAdapter = new TpmwIdentityAdapter(appCompatTextView, appCompatImageView, appCompatTextView2);
                } else {
                    tpmwIdentityAdapter = null;
                }
            } else {
                tpmwIdentityAdapter = null;
            }
        } else {
            tpmwIdentityAdapter = null;
        }
        if (tpmwIdentityAdapter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        this.binding = tpmwIdentityAdapter;
        HashTreeSigner hashTreeSigner = ErrorDispatcher.sharedHelper;
        this.errorHandler = ErrorDispatchers.forContext(context);
    }

    /** setError, under the name the messages screen calls. */
    public final void showError(ApiException exception) {
        setError(exception);
    }

    public final void setError(ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (exception == this.currentError) {
            return;
        }
        SdkError sdkError = this.lastErrorState;
        SdkError sdkError2 = exception.error;
        boolean sameError = Intrinsics.areEqual(sdkError, sdkError2);
        ErrorDispatcher errorHandler = this.errorHandler;
        // Example: error E is shown and its dialog is still open, then a new exception with an
        // equal SdkError arrives. sameError is true and a dialog is active, so nothing is
        // dispatched. Once the dialog is closed, the same exception would be dispatched.
        if (!errorHandler.hasActiveDialog() || !sameError) {
            errorHandler.dispatch(exception);
        }
        // Both fields are updated even when dispatch was skipped.
        this.lastErrorState = sdkError2;
        this.currentError = exception;
    }
}
