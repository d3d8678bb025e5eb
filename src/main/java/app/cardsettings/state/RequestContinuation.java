/*
 * Carries a FilterFlowCollector's emit state from one suspension to the next. label and result are
 * kept between pauses, and invokeSuspend saves the resume value and calls emit again with this
 * continuation so emit resumes at its last step.
 */
package app.cardsettings.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.dispatch.FilterFlowCollector;

import kotlin.coroutines.Continuation;

public final class RequestContinuation extends ContinuationImpl {
  public int label;
  public Object result;

  public final FilterFlowCollector owner;

  public RequestContinuation(FilterFlowCollector owner, Continuation $completion) {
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
