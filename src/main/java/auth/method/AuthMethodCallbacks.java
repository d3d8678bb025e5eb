package auth.method;

import app.task.ErrorListener;
import app.task.SuccessCallback;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;

import app.error.ApiException;

import app.events8.ViewContract;

import app.localization.LocalizationSdk;

import app.mvp.BasePresenter;

import registration.results.StartRegistrationOutput;

/**
 * One class serves both callback roles, selected by callbackType.
 */
public final class AuthMethodCallbacks implements ErrorListener, SuccessCallback {

    // 0 publishes the resolved auth methods, any other value notifies the view of completion
    public final int callbackType;
    public final AuthMethodPresenter owner;

    public AuthMethodCallbacks(AuthMethodPresenter owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public void reportError(ApiException exception) {
        BasePresenter presenter = owner;
        // A call before the presenter is created fails with IllegalStateException. A detached
        // (null) view drops the error silently.
        if (!presenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        Object view = presenter.viewHolder.view;
        if (view != null) {
            ((ViewContract.View) view).showError(exception);
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (callbackType) {
            case 0: {
                // The result must be a StartRegistrationOutput, otherwise the cast throws. Each
                // auth method is mapped through PresenterCallback with the owner's resolver.
                StartRegistrationOutput output = (StartRegistrationOutput) result;
                FluentIterable iterable = FluentIterable.from(output.authMethods);
                LocalizationSdk resolver = owner.resolver;
                // toSet keeps first-seen order and collapses entries that compare equal after
                // mapping.
                ImmutableSet authMethods =
                        iterable.transform(new callbacks.PresenterCallback(resolver, 1)).toSet();
                // The presenter checks that it was created; a detached view gets nothing.
                owner.consumeValue(view -> ((ViewContract.View) view).showAuthMethods(authMethods));
                return;
            }
            default: {
                BasePresenter presenter = owner;
                // Same created check and null-view handling as reportError.
                if (!presenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object view = presenter.viewHolder.view;
                if (view != null) {
                    ((ViewContract.View) view).showCompleted();
                }
                return;
            }
        }
    }
}
