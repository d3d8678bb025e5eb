/*
 * Presenter for the signup screen that starts a signup whenever the view asks for one or for a
 * retry. Each start wraps a SignUpAction in a ResultDispatcher with two SignUpResultHandler
 * instances, one for completion and one for failure, so results return to this presenter's view.
 * As a LaunchEvents listener, it registers with the LaunchPresenter on create and unregisters on
 * destroy.
 */
package app.signup;

import app.contract.SignUpContract;
import app.core.event.LaunchPresenter;
import app.core.event.ResourceSignerHelper;
import app.core.message.DispatchingAdapter;
import app.listeners.LaunchEvents;
import app.mvp.BasePresenter;
import app.task.ResultDispatcher;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignUpPresenter extends BasePresenter implements SignUpContract.Actions, LaunchEvents.Listener {
   public final ResourceSignerHelper dependencies;
   public final LaunchPresenter navigator;
   public final Logger logger = LoggerFactory.getLogger(SignUpPresenter.class);

   public SignUpPresenter(ResourceSignerHelper dependencies, LaunchPresenter navigator) {
      this.dependencies = dependencies;
      this.navigator = navigator;
   }

   @Override
   public final void onSignUpRequested() {
      this.logger.getClass();
      this.startSignUp();
   }

   @Override
   public final void onRetryRequested() {
      this.logger.getClass();
      this.startSignUp();
   }

   @Override
   public final void onCreate() {
      this.navigator.addListener(this);
   }

   @Override
   public final void onDestroy() {
      this.navigator.removeListener(this);
   }

   public final void startSignUp() {
      this.logger.getClass();
      ResourceSignerHelper helper = this.dependencies;
      // A null helper fails here, before the action captures it, rather than later inside the
      // action.
      Objects.requireNonNull(helper);
      ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new SignUpAction(helper));
      SignUpResultHandler completedHandler = new SignUpResultHandler(this);
      dispatcher.completedHandler = new DispatchingAdapter(completedHandler, 9);
      SignUpResultHandler failedHandler = new SignUpResultHandler(this);
      dispatcher.failedHandler = new DispatchingAdapter(failedHandler, 10);
      dispatcher.start();
   }
}
