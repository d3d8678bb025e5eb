package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

/* Base class for a chain of linked asynchronous steps. */
public abstract class AsyncStep implements Runnable {
    public static int stateIndex;
    public static int stateToken;

  public AsyncStep parent;
  public AsyncStep next;
  public Object result;
  public boolean done;
  public java.util.concurrent.Executor input;
  public BooleanCheck source;


  /* Sets the input of the step passed as the first argument and returns that step. */
  public static AsyncStep create(Object[] args) {
    AsyncStep self = (AsyncStep) args[0];
    self.input = (java.util.concurrent.Executor) args[1];
    return self;
  }
  
  public AsyncStep() {}

  public AsyncStep(int ignored) {}

  /* Runs this step, or the parent step it is linked to. */
  @Override public void run() {
    // A linked step defers to its parent. It starts its own work only after the parent's
    // complete() clears this field.
    if (parent != null)
      parent.run();
    else if (source != null && !source.values())
      finishStep();
    else {
      java.util.concurrent.Executor input = this.input;
      if (input != null) {
        // When an input is set, the step is handed to it as a callback task, and step() is not
        // called here.
        input.execute(new CallbackTask(this, 2));
      }
      else {
        step();
        // step() may finish the step itself. finishStep() runs only if done is still false,
        // passing null on to the next step.
        if (!done) {
          finishStep();
        }
      }
    }
  }
  
  public void cancelChain(ErrorCode errorCode) {
    if (next != null) {
      next.cancelChain(errorCode);
      next = null;
    }
  }

  public abstract void step();

  public final void setSource(BooleanCheck source) {
    this.source = source;
  }

  public final void finishStep() { complete(null); }
  
  /* Passes the result to the next step and runs it. */
  public final void complete(Object result) {
		if (next != null) {
			// The link back is cleared first, so the next step's run() does its own work instead
			// of calling back into this step.
			next.parent = null;
			next.result = result;
			next.run();
			// Clearing next makes any later complete() on this step do nothing.
			next = null;
		}
	}

  public final void linkTo(AsyncStep next) {
    this.next = next;
    next.parent = this;
  }

  /** The name the connection chain uses for setSource: the check that lets this step run. */
  public final void setFallback(BooleanCheck check) {
    setSource(check);
  }
}
