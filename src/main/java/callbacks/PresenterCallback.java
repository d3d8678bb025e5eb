package callbacks;

import auth.method.AuthMethodViewModel;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import registration.results.AuthMethod;

/**
 * Kind 1: an auth method offered by the registration as the item the screen lists. owner is the
 * activity or the presenter's LocalizationSdk (AuthMethodCallbacks) it maps for.
 */
public final class PresenterCallback implements Function {
    public final Object owner;
    public final int kind;

    public PresenterCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        AuthMethod method = (AuthMethod) input;
        return new AuthMethodViewModel(Optional.absent(), method.name(), method.name());
    }
}
