/*
 * Base fragment for a single authentication step. onAttach keeps the host, which must be an
 * AuthNavigatorActivity. onCreateView reads the config from the arguments, takes the step from the
 * activity's current navigation and builds a presenter from the HandlerFactory in Koin, then hands
 * the step to the subclass. finishStep settles the step in one of four ways: running the
 * presenter, moving to an alternative step, restarting the app, or cancelling the navigation.
 * setConfig must be called before the fragment is shown, because getConfig throws when the config
 * is absent.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import app.authstep.HandlerFactory;
import calls.IndexedCallable;
import app.compat.TpmwAuthHolder;
import contracts.AuthStepContract;
import app.meta.IntHashes;
import presenters.AuthStepPresenter;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import app.task.ResultDispatcher;
import app.utils.AppUtils;
import auth.wait.ConditionWaiter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;

public abstract class AuthFragment<CONFIG extends AuthFragment.Config> extends Fragment {
  public AuthNavigatorActivity navigatorActivity;
  public AuthError authStep;
  public AuthStepPresenter presenter;
  public Config config;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException when the fragment is hosted by any other activity.
    navigatorActivity = (AuthNavigatorActivity) context;
  }

  public abstract void teardownPresenter();

  public abstract void initStep(AuthError authStep);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.config = getConfig();
    // getNavigation throws IllegalStateException if the navigation has already been finished,
    // cancelled, failed or destroyed.
    Navigation navigation = (Navigation) navigatorActivity.navigationHolder.getNavigation();
    this.authStep = navigation.authStep;
    // The HandlerFactory is resolved from the root scope of the Koin instance held in the
    // TpmwAuthHolder config.
    HandlerFactory handlerFactory =
        (HandlerFactory)
            ((Koin) TpmwAuthHolder.getConfig().tpmwAuthDependency.value)
                .getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HandlerFactory.class), null, null);
    this.presenter = new AuthStepPresenter(handlerFactory);
    // The callbacks let the presenter's results reach the navigator activity through this
    // fragment.
    this.presenter.attach(new AuthFragmentCallbacks(this));
    initStep(authStep);
    // Returning null means the base creates no view, and the framework then skips onViewCreated.
    return null;
  }

  @Override
  public void onDestroy() {
    // Subclass teardown runs first, while the presenter still exists, and the presenter is
    // destroyed after it.
    teardownPresenter();
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
    super.onDestroy();
  }

  @Override
  public final void onDetach() {
    // Cleared so that the fragment stops referencing the activity; any later read of
    // navigatorActivity gets null.
    navigatorActivity = null;
    super.onDetach();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // This relies on config having been set in onCreateView. The listener pads the bottom of the
    // view once.
    if (config.shouldApplyNavigationBarInsets()) {
      view.setOnApplyWindowInsetsListener(new PaddingInsetsListener(view));
    }
  }

  public final Config getConfig() {
    Bundle args = requireArguments();
    Config config = (Config) args.getParcelable("authConfigKey");
    // An argument bundle without the authConfigKey entry is rejected here rather than failing
    // later.
    if (config == null) {
      throw new IllegalArgumentException("AuthFragment does not work without a config.");
    }
    return config;
  }

  public final void finishStep() {
    // When the step's switch type equals 2, the presenter does the work for the flow id, and its
    // outcome is sent to onNextStep or to onFailure.
    if (IntHashes.equal(2, ((AuthStep) authStep).alternativeAuthStepSwitchType)) {
      AuthStepPresenter presenter = this.presenter;
      AuthFlowIdImpl authFlowId = ((AuthStep) authStep).authFlowId;
      // finishStep is only valid after the presenter reports that it was created.
      if (!presenter.created) {
        throw new IllegalStateException("Presenter hasn't been created yet.");
      }
      Object attachedView = presenter.viewHolder.view;
      if (attachedView != null) {
        ((AuthStepContract.Listener) attachedView).showProgress();
      }
      ResultDispatcher dispatcher =
          ResultDispatcher.of(new IndexedCallable(29, presenter, authFlowId));
      dispatcher.onSuccess = (input, nextStep) -> presenter.onNextStep((AuthError) nextStep);
      dispatcher.onError = (input, error) -> presenter.onFailure(error);
      dispatcher.execute();
    } else if (((AuthStep) authStep).alternativeStep.isPresent()) {
      navigatorActivity.finishWithResult(
          AuthStepResult.withNextStep((AuthStep) ((AuthStep) authStep).alternativeStep.get()));
    } else if (config.shouldRestartAppOnCancel()) {
      AppUtils.restartApp(requireActivity());
    } else {
      // In the last case the step is cancelled, which is the same ending as a back press in the
      // activity.
      AuthNavigatorActivity navigatorActivity = this.navigatorActivity;
      NavigationRegistry navigationHolder = navigatorActivity.navigationHolder;
      ConditionWaiter waiter =
          ((Navigation) navigationHolder.getNavigation()).cancelListener.waiter;
      // notify needs the waiter's monitor, so it must run inside this synchronized block.
      synchronized (waiter) {
        waiter.canceled.compareAndSet(false, true);
        waiter.notify();
      }
      // Clearing the navigation makes later getNavigation calls throw, which also stops onDestroy
      // from cancelling again.
      navigationHolder.navigation = null;
      navigatorActivity.finish();
      navigatorActivity.overridePendingTransition(0, 0);
    }
  }

  /**
   * AuthNavigatorActivity uses this to ignore back presses for this fragment type.
   */
  public boolean isTortaDor() {
    return this instanceof TortaDorFragment;
  }

  public final void setConfig(Config config) {
    // The existing bundle is reused so that other arguments are kept alongside the config.
    Bundle args = getArguments();
    if (args == null) {
      args = new Bundle();
    }
    args.putParcelable("authConfigKey", config);
    setArguments(args);
  }

  /**
   * The two flags every step config must supply: whether cancel restarts the app, and whether
   * bottom padding is added for the navigation bar.
   */
  public interface Config extends Parcelable {
    boolean shouldRestartAppOnCancel();

    boolean shouldApplyNavigationBarInsets();
  }
}
