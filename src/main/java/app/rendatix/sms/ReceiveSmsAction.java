/*
 * Pairs a title with a NullaryFunction to run when the action is chosen; ReceiveSmsClickListener
 * runs the executor of a config's primary action on click.
 */
package app.rendatix.sms;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.di9.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveSmsAction {

  public final StringConfig title;
  public final NullaryFunction executor;

public ReceiveSmsAction(StringConfig title, NullaryFunction executor) {
    this.title = title;
    this.executor = executor;
  }

  /** The form Kotlin callers use: a lambda as the action. */
  public ReceiveSmsAction(StringConfig title, kotlin.jvm.functions.Function0<?> executor) {
    this.title = title;
    // The method reference makes a new wrapper object, and lambdas keep Object identity equality,
    // so two actions built from the same Kotlin lambda this way are not equal.
    this.executor = (NullaryFunction) executor::invoke;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiveSmsAction)) return false;
    ReceiveSmsAction action = (ReceiveSmsAction) other;
    if (!Intrinsics.areEqual(this.title, action.title)) return false;
    if (!Intrinsics.areEqual(this.executor, action.executor)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires non-null title and executor; equals compares through null-tolerant areEqual, but
    // this calls hashCode on each field directly.
    int result = this.title.hashCode();
    result = result * 31 + this.executor.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Action(title=" + this.title + ", executor=" + this.executor + ")";
  }
}
