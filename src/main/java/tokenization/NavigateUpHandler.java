/*
 * Wraps an activity's navigate-up fallback as a no-argument function that returns a Boolean.
 * invoke asks the activity's NavController to navigate up and finishes the activity when that
 * reports nothing to go up to. Equality and hashing both go through getFunctionDelegate, so two
 * adapters are equal when their delegate references are equal.
 */
package tokenization;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.albedor.sxb.tokenization.presentation.SxbTokenizationActivity;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpHandler implements kotlin.jvm.functions.Function0<Boolean>, FunctionAdapter {

    public final SxbTokenizationActivity activity;

    public NavigateUpHandler(SxbTokenizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Boolean invoke() {
        NavController navController = activity.navController;

        // navController is a lateinit property, and reading it unset throws an
        // uninitialised-property exception. The throw null after that call is never reached.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        if (!navController.navigateUp()) {
            activity.finish();
        }

        // True is returned in both cases, including when the activity was finished.
        return true;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference to handleFallbackOnNavigateUp on this activity is built on each call.
        // equals and hashCode rely on Kotlin function references comparing by receiver, name and
        // signature rather than by identity.
        return new FunctionReferenceImpl(0, activity, SxbTokenizationActivity.class, "handleFallbackOnNavigateUp", "handleFallbackOnNavigateUp()Z", 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof kotlin.jvm.functions.Function0 && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
