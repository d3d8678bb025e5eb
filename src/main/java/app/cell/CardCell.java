package app.cell;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;

import androidx.annotation.NonNull;
import app.call.RegistrationThunk;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;
import app.koin.KoinScopeProvider;
import org.koin.core.Koin;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.support.BlockingGatewayHolder;
import app.util2.CommonUtils;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

import jalberex.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card-themed cell that shows the image of a card and renders label texts for it. While attached
 * to a window it keeps its texts updated from a running coroutine.
 */
public final class CardCell extends TpmwCell implements KoinScopeProvider {
  /** Shared config instance that supplies the label and sublabel functions. */
  public static CellConfig defaultConfig = new CellConfig(null, 3);

  /** Long-running job started when attached; cancelled when detached. */
  public Job job;

  /** Delegate that lazily resolves the TpmwCardImageView of this cell. */
  public final Lazy cardImageViewLazy;

  /**
   * Lazily created delegate that resolves {@link BlockingGatewayHolder} from Koin on first access.
   */
  public final Object cardsStateLazy;
  /** Holds the current card id. */
  public final MutableStateFlow cardIdState;

  public CardCell(@NonNull final Context context) {
    super(context, null);

    cardImageViewLazy =
        LazyKt.lazy(new RegistrationThunk(5, context, this));

    // SYNCHRONIZED makes concurrent first accesses resolve a single BlockingGatewayHolder.
    cardsStateLazy =
        LazyKt.<BlockingGatewayHolder>lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 9));

    // Starts as null, so the first setCardId call always counts as a change and loads an image.
    cardIdState = StateFlowKt.MutableStateFlow(null);
  }

  /** Lazily resolves and returns the image view of the cell. */
  private final TpmwCardImageView getCardImageView() {
    return (TpmwCardImageView) cardImageViewLazy.getValue();
  }

  /** Lazily obtains the `BlockingGatewayHolder` from the view's Koin scope. */
  private final BlockingGatewayHolder getCardsStateUseCase() {
      return (BlockingGatewayHolder) ((Lazy) this.cardsStateLazy).getValue();
  }

  /** Static accessor for the lazily resolved use case of the given cell. */
  public static final BlockingGatewayHolder cardsState(CardCell cell) {
    return cell.getCardsStateUseCase();
  }

  /** Koin scope exposed by this cell so it can resolve injected components. */
  @Override
  @NonNull
  public Koin getKoin() {
    return CommonUtils.getKoinInstance();
  }

  /**
   * Launches the coroutine that updates the cell and stores its job for cancellation in
   * onDetachedFromWindow.
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Cancel any previous collection to avoid duplicates.
    final Job previous = this.job;
    if (previous != null) {
      previous.cancel(null);
    }

    // Runs on the main scope because the job touches views. The job is kept so that detaching, or
    // the next attach, can cancel it.
    this.job = BuildersKt.launch(
        CoroutineScopeKt.MainScope(),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new LoadDetailsSuspendLambda(this));
  }

  /**
   * Ensures the coroutine is cancelled when the cell leaves the window to prevent leaking work
   * after the view is gone.
   */
  @Override
  public final void onDetachedFromWindow() {
    // Cancelled before super.onDetachedFromWindow, so no update runs against a view that is
    // already detached.
    final Job running = this.job;
    if (running != null) {
      running.cancel(null);
    }

    super.onDetachedFromWindow();
  }

  /**
   * Updates the image view whenever the caller provides a new card id.
   *
   * @param cardId the non-null id of the card to show.
   */
  public final void setCardId(@NonNull String cardId) {
    Intrinsics.checkNotNullParameter(cardId, "cardId");

    final MutableStateFlow liveData = this.cardIdState;

    // A repeated id is ignored, so the same image is not loaded twice. The stored id is updated
    // before the image request.
    if (!cardId.equals(liveData.getValue())) {
      liveData.setValue(cardId);

      getCardImageView().showImage(1, cardId);
    }
  }
}
