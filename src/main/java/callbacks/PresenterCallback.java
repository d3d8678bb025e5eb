package callbacks;

import android.app.Activity;

import auth.method.AuthMethodViewModel;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import registration.results.AuthMethod;

/** Kind 1: an auth method offered by the registration as the item the screen lists. */
public final class PresenterCallback implements Function {
    public final Activity activity;
    public final int kind;

    public PresenterCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        AuthMethod method = (AuthMethod) input;
        return new AuthMethodViewModel(Optional.absent(), method.name(), method.name());
    }
}
