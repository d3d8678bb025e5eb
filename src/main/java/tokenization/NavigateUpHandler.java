package tokenization;

import Zl.Function;

import com.albedor.sxb.tokenization.presentation.SxbTokenizationActivity;

import androidx.navigation.NavController;

import sm.FunctionAdapter;
import sm.FunctionReferenceImpl;
import sm.Intrinsics;

public final class NavigateUpHandler implements t1.a_2, FunctionAdapter {

    public final SxbTokenizationActivity activity;

    public NavigateUpHandler(SxbTokenizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a() {
        NavController navController = activity.navController;

        if (navController == null) {
            Intrinsics.n("navController");
            throw null;
        }

        if (!navController.navigateUp()) {
            activity.finish();
        }

        return true;
    }

    @Override
    public final Function b() {
        return new FunctionReferenceImpl(0, activity, SxbTokenizationActivity.class, "handleFallbackOnNavigateUp", "handleFallbackOnNavigateUp()Z", 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof t1.a_2 && other instanceof FunctionAdapter
                ? Intrinsics.a(this.b(), ((FunctionAdapter) other).b()) : false;
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }
}
