/*
 * Forwards a biometric prompt outcome to the presenter. An error cancels the bound view's flow.
 * Success shows the busy state, then starts a task on the view model's replacement state and
 * routes its completion or failure back to the view model as LockscreenAction values.
 */
package dravavel;

import app.core.message.DispatchingAdapter;
import auth.callback.ErrorCallback;
import auth.callback.SuccessCallback;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter;
import app.core.model.IntentExtras;
import signing.identifiers.ReplacementState;
import java.util.Objects;
import lockscreen.LockscreenAction;
import lockscreen.presenter.LockscreenPresenter;
import lockscreen.ReplacementStateTask;
import app.task.ResultDispatcher;

/**
 * Receives the result of the biometric prompt and forwards it to the presenter.
 */
public final class AuthCallback implements SuccessCallback, ErrorCallback {

  public final DravaVelPresenter presenter;

  public AuthCallback(DravaVelPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError() {
    // The view is read when the callback fires and is null once the presenter has been reset; in
    // that case the UI step is skipped.
    LaunchAppAccessPresenter view = presenter.observers;
    if (view != null)
      view.cancelFlow();
  }

  @Override
  public void onSuccess() {
    LaunchAppAccessPresenter view = presenter.observers;
    if (view != null) {
      view.busy = true;
      view.flow.showBusy();
    }
    LockscreenPresenter viewModel = presenter.viewModel;
    ReplacementState replacementState = viewModel.replacementState;
    // Throws NullPointerException before any task starts if the view model holds no replacement
    // state.
    Objects.requireNonNull(replacementState);
    ResultDispatcher task = ResultDispatcher.ofAction(new ReplacementStateTask(replacementState));
    // Both handlers are attached before start, so even an immediate result reaches the view model.
    task.completedHandler = new DispatchingAdapter(new LockscreenAction(viewModel, 4), 11);
    task.failedHandler = new DispatchingAdapter(new LockscreenAction(viewModel, 5), 10);
    task.start();
  }
}
