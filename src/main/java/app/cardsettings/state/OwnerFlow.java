/*
 * Wraps one of the repository's shared flows as a per-owner Flow. Collecting it subscribes to the
 * shared flow through a FilterFlowCollector bound to the owner, so the downstream collector
 * receives only what that wrapper passes on. The repository's id picks the variant: 0 uses variant
 * 1, 1 uses variant 2, and any other value uses variant 3.
 */
package app.cardsettings.state;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.dispatch.FilterFlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.peldario.settings.Card2;

import kotlin.coroutines.Continuation;

public final class OwnerFlow implements Flow {
  public final int id;
  public final MutableSharedFlow flow;
  public final Card2 owner;

  public OwnerFlow(MutableSharedFlow flow, Card2 owner, int id) {
    this.id = id;
    this.flow = flow;
    this.owner = owner;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // id selects the filter variant the collector is wrapped in
    switch (id) {
      case 0:
        {
          FilterFlowCollector filterFlowCollector = new FilterFlowCollector(collector, this.owner, 1);
          // Collecting a shared flow never completes normally, so this subscription ends only
          // through cancellation or an exception.
          flow.collect(filterFlowCollector, continuation);
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
      case 1:
        {
          FilterFlowCollector filterFlowCollector = new FilterFlowCollector(collector, this.owner, 2);
          flow.collect(filterFlowCollector, continuation);
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
      default:
        {
          FilterFlowCollector filterFlowCollector = new FilterFlowCollector(collector, this.owner, 3);
          flow.collect(filterFlowCollector, continuation);
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
  }
}
