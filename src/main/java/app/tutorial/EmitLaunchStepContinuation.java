/*
 * Coroutine body launched by TutorialViewModel.checkLaunchStep. It records through the view
 * model's store that the tutorial was seen, then sets the launch step flow to FINISH so collectors
 * can close the tutorial.
 */
package app.tutorial;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class EmitLaunchStepContinuation extends SuspendLambda implements BinaryFunction {
  
  public final TutorialViewModel viewModel;
  

  public EmitLaunchStepContinuation(TutorialViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override // app.di9.BinaryFunction
  public final Object invoke(Object coroutineScope, Object continuation) {
    // The scope argument is only used to build a fresh instance; the body ignores it.
    return ((EmitLaunchStepContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override // SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    return new EmitLaunchStepContinuation(viewModel, continuation);
  }

  @Override // SuspendLambda
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    TutorialViewModel tutorialViewModel = this.viewModel;
    // The seen mark is made before FINISH is emitted, so anything reacting to FINISH runs after
    // this call.
    tutorialViewModel.store.markTutorialSeen();
    LaunchStep launchStep = LaunchStep.FINISH;
    MutableStateFlow fromStateFlow = tutorialViewModel.launchStep;
    fromStateFlow.getClass();
    fromStateFlow.setValue(launchStep);
    return Unit.INSTANCE;
  }
}
