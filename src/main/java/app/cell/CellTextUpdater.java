/*
 * Renders a card's label texts into its CardCell each time a new SessionRequest arrives. invoke2
 * makes a fresh instance through create, which shares the cell and stores the request in value. It
 * then runs invokeSuspend on that instance at once. invokeSuspend takes both texts from the
 * functions in CardCell.defaultConfig and applies them to the cell, and a null request clears the
 * start label and the sublabels.
 */
package app.cell;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cell.diff.CellText;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import com.albedor.tpmw.ui.components.cell.TpmwCell;

import kotlin.coroutines.Continuation;

import session.SessionRequest;

/** Coroutine responsible for updating the cell's text content as the card state changes. */
public final class CellTextUpdater extends SuspendLambda implements BinaryFunction {
  /** Most recent {@link SessionRequest} emitted. */
  public Object value;
  /**
   * The cell whose start label and sublabels get rewritten; each instance built by create points
   * at the same cell.
   */
  public final CardCell cell;

  public CellTextUpdater(final CardCell cardCell, final Continuation continuation) {
    // Arity 2 covers the emitted request plus the continuation.
    super(2, continuation);
    this.cell = cardCell;
  }

  @Override
  public final Object invoke2(Object state, Object continuation) {
    final CellTextUpdater updater =
        (CellTextUpdater) this.create((SessionRequest) state, (Continuation) continuation);
    // The body has no suspension point, so the cell is fully updated before Unit is returned to
    // the caller.
    updater.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  @NonNull
  public final Continuation create(@Nullable Object state, @NonNull final Continuation continuation) {
    final CellTextUpdater updater = new CellTextUpdater(this.cell, continuation);
    updater.value = state;
    return updater;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    SharedUtils.throwIfFailed(result);
    final SessionRequest sessionRequest = (SessionRequest) this.value;
    String subLabel = null;
    final String label;
    if (sessionRequest != null) {
      // The label function from the shared config is used; with a null request no function is
      // called at all.
      label = (String) CardCell.defaultConfig.labelText.invoke(sessionRequest);
    } else {
      label = null;
    }

    final TpmwCell targetCell = cell;
    final CellText startLabel;
    if (label != null) {
      startLabel = new CellText(label, 0);
    } else {
      startLabel = null;
    }

    // Called in every case, with null when there is no request or the label function returned
    // null.
    targetCell.setStartLabel(startLabel);

    if (sessionRequest != null) {
      // Example: a request for which the sublabel function returns null takes the same else branch
      // below as a null request.
      subLabel = (String) CardCell.defaultConfig.subLabelText.invoke(sessionRequest);
    }

    if (subLabel != null) {
      targetCell.setStartSubLabel(new CellText(subLabel, 0));
    } else {
      // With no sublabel, the sublabel views are removed and their container is hidden, so
      // nothing from an earlier card stays visible.
      targetCell.setStartSubLabels(java.util.Collections.emptyList());
    }

    return Unit.INSTANCE;
  }
}
