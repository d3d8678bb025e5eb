/*
 * Handles clicks for a ThreeDsCardRegistrationActivity, with behavior chosen by an integer fixed
 * at construction: code 2 acts on the chosen authentication method, and every other code just
 * finishes the activity. For code 2 it reads the checked radio item, maps its key to an AuthMethod
 * and works through the AuthMethodPresenter held in the activity's stateHolder. That presenter's
 * view is asked for PIN entry or for PIN entry before biometrics. For any other method it shows
 * loading and runs an asynchronous step whose success and error go back to the presenter.
 */
package app.call;

import android.view.View;

import app.core.message.DispatchingAdapter;
import app.flow3.TaskRunner;
import radio.TpmwRadioItem;
import app.task.ResultDispatcher;

import app.events8.ViewContract;
import auth.method.AuthMethodPresenter;
import auth.method.AuthMethodCallbacks;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;

import registration.results.AuthMethod;

public final class RegistrationClickListener implements View.OnClickListener {

    /**
     * Code 2 is the continue action; 0, 1 and any other value finish the activity.
     */
    public final int k;

    public final ThreeDsCardRegistrationActivity activity;

    public RegistrationClickListener(final ThreeDsCardRegistrationActivity activity, final int k) {
        this.k = k;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ThreeDsCardRegistrationActivity activity = this.activity;
        switch (this.k) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                {
                    TpmwRadioItem checkedItem = activity.getBinding().content.radioGroup
                            .getCheckedItem();
                    // With nothing checked the click does nothing and no presenter is touched.
                    if (checkedItem != null) {
                        AuthMethodPresenter presenter = (AuthMethodPresenter) activity.stateHolder.getValue();
                        AuthMethod authMethod = AuthMethod.valueOf(checkedItem.key);
                        if (authMethod.equals(AuthMethod.PIN)) {
                            // Each of the three branches requires the presenter to be created
                            // first; ActivityThunk code 4 creates it against the activity.
                            if (!presenter.created) {
                                throw new IllegalStateException("Presenter hasn't been created yet.");
                            }
                            Object target = presenter.viewHolder.view;
                            // A null view means none is attached to the presenter, and the request
                            // is then dropped without error.
                            if (target != null) {
                                ((ViewContract.View) target).showPinEntry();
                            }
                        } else if (authMethod.equals(AuthMethod.BIOMETRIC_AND_PIN)) {
                            if (!presenter.created) {
                                throw new IllegalStateException("Presenter hasn't been created yet.");
                            }
                            Object target = presenter.viewHolder.view;
                            if (target != null) {
                                ((ViewContract.View) target).showPinEntryForBiometrics();
                            }
                        } else {
                            // Any method other than PIN or BIOMETRIC_AND_PIN shows loading first
                            // and then runs the asynchronous step.
                            if (!presenter.created) {
                                throw new IllegalStateException("Presenter hasn't been created yet.");
                            }
                            Object target = presenter.viewHolder.view;
                            if (target != null) {
                                ((ViewContract.View) target).showLoading();
                            }
                            ResultDispatcher dispatcher = ResultDispatcher
                                    .ofSupplier(new TaskRunner(8, presenter, authMethod)::executeStep);
                            // Callback codes 2 and 3 are used here, while RegistrationThunk code 0
                            // wires the same presenter with codes 0 and 1; the adapter codes, 9
                            // for success and 10 for error, match in both.
                            AuthMethodCallbacks onSuccess = new AuthMethodCallbacks(presenter, 2);
                            dispatcher.successCallback = new DispatchingAdapter(onSuccess, 9);
                            AuthMethodCallbacks onError = new AuthMethodCallbacks(presenter, 3);
                            dispatcher.errorCallback = new DispatchingAdapter(onError, 10);
                            // Both callbacks are set before execute, so they are in place however
                            // soon the step completes.
                            dispatcher.execute();
                        }
                    }
                    return;
                }
            default:
                activity.finish();
                return;
        }
    }
}
