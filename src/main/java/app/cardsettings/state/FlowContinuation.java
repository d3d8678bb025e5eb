/*
 * Holds the suspended state of a SharedFlowCollector's emit: label and result persist between
 * suspensions. On resumption, invokeSuspend stores the result and calls emit again with this same
 * continuation so emit can continue from where it stopped.
 */
package app.cardsettings.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.SharedFlowCollector;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
  public int label;
  public Object result;

  public final SharedFlowCollector owner;

  public FlowContinuation(SharedFlowCollector owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // flags the continuation as resumed before re-entering emit
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
