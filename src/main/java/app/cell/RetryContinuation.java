/*
 * Holds the resume state for the suspending emit of EffectCollector. invokeSuspend saves the
 * resumed value in result, sets the sign bit of label and calls emit again with a null value and
 * this continuation.
 */
package app.cell;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

/** Continuation for the suspending `collect` of {@link EffectCollector}. */
public final class RetryContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final EffectCollector collector;

  public RetryContinuation(EffectCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
