/*
 * Connects a RatingFlowPresenter to the task callbacks. Success values go to the presenter's
 * consumeValue, and failures go to the listener held in the presenter's state. RatingFlowPresenter
 * creates one binding for the success handler and a separate one for the failure handler.
 */
package app.flow.presenter;

import app.error.ApiException;
import app.launcher.LaunchStep;
import app.task.ErrorListener;
import app.task.SuccessCallback;

import com.samsung.android.sdk.samsungpay.v2.payment.g_2;

import app.provisioning2.ProvisioningView;
import app.mvp.BasePresenter;

public final class PresenterBinding implements SuccessCallback, ErrorListener {
  public final RatingFlowPresenter presenter;

  public PresenterBinding(final RatingFlowPresenter presenter) {
     this.presenter = presenter;
  }

  @Override
  public void reportError(ApiException exception) {
     BasePresenter presenter = this.presenter;
     // An error that arrives before the presenter is created throws IllegalStateException instead
     // of being dropped.
     if (!presenter.created) {
        throw new IllegalStateException("Presenter hasn't been created yet.");
     }
     Object listener = presenter.state.data;
     // With no listener attached, the error is discarded. A data object that is not a
     // ProvisioningListener throws ClassCastException.
     if (listener != null) {
        ((ProvisioningView.ProvisioningListener) listener).onFailure(exception);
     }
  }

  @Override
  public void onSuccess(Object result) {
     // result must be a LaunchRequirement, or the cast throws ClassCastException.
     LaunchStep.LaunchRequirement launchRequirement = (LaunchStep.LaunchRequirement)result;
     BasePresenter presenter = this.presenter;
     presenter.consumeValue(new g_2(launchRequirement, 10));
  }
}
