/*
 * Immutable record of one pending step: the step, the creator of its fragment, and three
 * callbacks. Each callback's waiter receives one kind of outcome: a result, a cancel or a failure.
 * Equality, hashing and toString cover all five fields, so two navigations built from equal parts
 * are equal.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import app.authentication.steps.AuthError;
import authnavigation.AuthCallbacks;

public final class Navigation extends NavigationBase {
  public final AuthError authStep;

  /**
   * AuthNavigatorActivity calls this once in onCreate to build the step's fragment.
   */
  public final FragmentProvider fragmentCreator;

  /**
   * Its waiter receives the AuthStepResult when the step finishes with a next step.
   */
  public final AuthCallbacks finishListener;

  /**
   * Its waiter's canceled flag is set on back press, on destroy, or when finishStep ends the step
   * without a result.
   */
  public final AuthCallbacks cancelListener;

  /**
   * Its waiter receives the ApiException when the step fails.
   */
  public final AuthCallbacks failListener;

  public Navigation(
      AuthError authStep,
      FragmentProvider fragmentCreator,
      AuthCallbacks finishListener,
      AuthCallbacks cancelListener,
      AuthCallbacks failListener) {
    this.authStep = authStep;
    this.fragmentCreator = fragmentCreator;
    this.finishListener = finishListener;
    this.cancelListener = cancelListener;
    this.failListener = failListener;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigationBase) {
      Navigation that = (Navigation) o;
      return this.authStep.equals(that.authStep)
          && this.fragmentCreator.equals(that.fragmentCreator)
          && this.finishListener.equals(that.finishListener)
          && this.cancelListener.equals(that.cancelListener)
          && this.failListener.equals(that.failListener);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each of the five field hashes by multiplying by 1000003 and XOR-ing, in the same order
    // as equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authStep.hashCode();
    h$ *= 1000003;
    h$ ^= fragmentCreator.hashCode();
    h$ *= 1000003;
    h$ ^= finishListener.hashCode();
    h$ *= 1000003;
    h$ ^= cancelListener.hashCode();
    h$ *= 1000003;
    h$ ^= failListener.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Navigation{"
        + "authStep=" + authStep + ", "
        + "fragmentCreator=" + fragmentCreator + ", "
        + "finishListener=" + finishListener + ", "
        + "cancelListener=" + cancelListener + ", "
        + "failListener=" + failListener
        + "}";
  }
}
