/*
 * Presenter listener that turns each step event into an action on the fragment's navigator
 * activity. A next step finishes the activity with that step as its result, progress shows the
 * overlay, and a failure posts the exception to the fail waiter and closes the activity. The
 * activity is read from the fragment on each call, so these callbacks depend on the fragment still
 * being attached.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import android.view.View;

import contracts.AuthStepContract;
import app.error.ApiException;
import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import auth.wait.ConditionWaiter;

public final class AuthFragmentCallbacks
    implements AuthStepContract.Listener {
  public final AuthFragment fragment;

  public AuthFragmentCallbacks(AuthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNextStep(AuthError nextStep) {
    AuthStepResult result = AuthStepResult.withNextStep((AuthStep) nextStep);
    AuthNavigatorActivity activity = fragment.navigatorActivity;
    activity.finishWithResult(result);
  }

  @Override
  public void showProgress() {
    AuthNavigatorActivity activity = fragment.navigatorActivity;
    // The overlay is made visible on the activity directly.
    activity.progressOverlay.overlayView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFailure(ApiException exception) {
    AuthNavigatorActivity activity = fragment.navigatorActivity;
    NavigationRegistry navigationHolder = activity.navigationHolder;
    NavigationBase navigationBase = navigationHolder.getNavigation();
    Navigation navigation = (Navigation) navigationBase;
    ConditionWaiter waiter = navigation.failListener.waiter;
    // This is the same sequence as failPendingAuthentication: set the failure, wake the waiter,
    // clear the navigation, then finish without animation.
    synchronized (waiter) {
      waiter.failure.set(exception);
      waiter.notify();
    }
    navigationHolder.navigation = null;
    activity.finish();
    activity.overridePendingTransition(0, 0);
  }
}
