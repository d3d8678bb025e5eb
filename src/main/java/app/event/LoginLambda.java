/*
 * Single NullaryFunction implementation whose invoke picks one of five behaviours for an
 * AuthOtpPresenterHolder by caseIndex. It can send OnCancel or OnRequestOtp to the view model,
 * inflate and bind a bottom sheet layout, build a client from the fragment's context, or read the
 * usernameKey argument. Cases 0 and 1 return Unit; the others return the built object or the
 * string.
 */
package app.event;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import kotlin.Unit;
import app.di3.HashTreeSigner;
import app.error.handling.ErrorDispatcher;
import layouts.BottomSheetBinding;
import crypto.support.CryptoUtils;

/**
 * Implements the SAM interface NullaryFunction.invoke()
 */
public final class LoginLambda implements NullaryFunction {
    public final AuthOtpPresenterHolder fragment;
    public final int caseIndex;

    public LoginLambda(AuthOtpPresenterHolder fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthOtpPresenterHolder fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                fragment.getViewModel().onEvent(OnCancel.INSTANCE);
                return unit;
            case 1:
                fragment.getViewModel().onEvent(OnRequestOtp.INSTANCE);
                return unit;
            case 2:
                // The layout is inflated without a parent. Both child views must be found, or the
                // method throws a NullPointerException that names the missing view's resource.
                View view = fragment.getLayoutInflater().inflate(R.layout.activity_nca_auth_app_access, null, false);
                int viewId = R.id.scrollView;
                if ((ScrollView)SharedUtils.findChildById(view, viewId) != null) {
                    // viewId is reassigned before each lookup, so the error path below reports
                    // whichever ID failed: scrollView if the first lookup fails, viewsContainer
                    // otherwise.
                    viewId = R.id.viewsContainer;
                    FrameLayout container = (FrameLayout)SharedUtils.findChildById(view, viewId);
                    if (container != null) {
                        return new BottomSheetBinding((TpmwBottomSheetViewContainer)view, container);
                    }
                }

                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                HashTreeSigner sharedHelper = ErrorDispatcher.sharedHelper;
                return CryptoUtils.buildClient(fragment.requireContext());
            default:
                BaseBundle arguments = fragment.getArguments();
                // Any caseIndex outside 0 to 3 lands here. It returns null when the fragment has
                // no arguments bundle or the bundle has no usernameKey entry.
                return arguments != null ? arguments.getString("usernameKey") : null;
        }
    }
}
