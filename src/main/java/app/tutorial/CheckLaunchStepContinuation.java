/*
 * Coroutine body that handles one launch step value. On SHOW_TUTORIAL it reads the tutorial config
 * from the activity's intent extras and puts a TutorialFragment carrying that config into the
 * container. On FINISH it sets RESULT_OK and closes the activity. create stores the step in value
 * and invokeSuspend reads it back, so each step value gets a fresh instance.
 */
package app.tutorial;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Bundle;


import androidx.fragment.app.FragmentManager;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;

import kotlin.coroutines.Continuation;

import app.util3.AppUtils;
import app.di9.BinaryFunction;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckLaunchStepContinuation extends SuspendLambda implements BinaryFunction {

  public Object value;

  public final SxbTutorialCheckLaunchStepActivity activity;


  public CheckLaunchStepContinuation(SxbTutorialCheckLaunchStepActivity sxbTutorialCheckLaunchStepActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = sxbTutorialCheckLaunchStepActivity;
  }

  @Override // app.di9.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    // invoke goes through create so the step argument is stored in value before invokeSuspend
    // runs.
    return ((CheckLaunchStepContinuation) create((Exported) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override // SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    CheckLaunchStepContinuation sxbTutorialCheckLaunchStepActivity$observeLaunchStep$1 = new CheckLaunchStepContinuation(activity, continuation);
    sxbTutorialCheckLaunchStepActivity$observeLaunchStep$1.value = obj;
    return sxbTutorialCheckLaunchStepActivity$observeLaunchStep$1;
  }

  @Override // SuspendLambda
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine resumed with a failure; the body has no suspension points, so this
    // is its only resume check.
    ResultKt.throwOnFailure(obj);
    Exported launchStep = (Exported) this.value;
    int initialStepFlags;
    if (Intrinsics.areEqual(launchStep, LaunchStep.SHOW_TUTORIAL)) {
      initialStepFlags = SxbTutorialCheckLaunchStepActivity.initialStepFlags;
      Bundle extras = activity.getIntent().getExtras();
      // The tutorial cannot run without its config. An activity started with no extras, or with
      // extras lacking a config parcel, fails fast here.
      if (extras == null) {
        throw new IllegalStateException("SxbTutorialActivity does not work without the config.");
      }
      
      TpmwTutorialConfig config = AppUtils.getParcelableCompat(extras, "config",  TpmwTutorialConfig.class);
      if (config == null) {
        throw new IllegalStateException("Required value was null.");
      }

      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      fragmentManager.getClass();
      androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      int containerId = R.id.container;
      new TutorialFragment();
      Bundle bundle = new Bundle();
      // The config is passed on as the fragment's argument under the same key, and the fragment
      // replaces whatever is in the container.
      bundle.putParcelable("config", config);
      TutorialFragment fragment = new TutorialFragment();
      fragment.setArguments(bundle);
      fragmentTransaction.replace(containerId, fragment, null);
      fragmentTransaction.commit();

    } else if (Intrinsics.areEqual(launchStep, LaunchStep.FINISH)) {
      initialStepFlags = SxbTutorialCheckLaunchStepActivity.initialStepFlags;
      // -1 is Activity.RESULT_OK, which tells the caller the tutorial flow completed.
      activity.setResult(-1);
      activity.finish();
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
