/*
 * Turns text typed into the email screen's two fields into intents. Variant 0 wraps the text in
 * EmailUpdated and any other variant wraps it in ConfirmEmailUpdated, and each intent is handed to
 * the dispatch of the view model returned by getState().
 */
package app.enteremail.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import kotlin.jvm.internal.Intrinsics;

// Forwards text changes of the email fields to the view model
public final class EmailInputCallback implements Function1 {
  /**
   * Only 0 is handled as a special case, so 1 or any other value means the confirmation field.
   */
  public final int variant;
  public final SxbEnterEmailFragment fragment;

  public EmailInputCallback(SxbEnterEmailFragment sxbEnterEmailFragment, int variant) {
    this.variant = variant;
    this.fragment = sxbEnterEmailFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    String text = (String) obj;
    int i = this.variant;
    SxbEnterEmailFragment sxbEnterEmailFragment = this.fragment;
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(text, "email");
        EnterEmailViewModel viewModel = sxbEnterEmailFragment.getState();
        viewModel.dispatch(new EmailUpdated(text));
        break;
      default:
        Intrinsics.checkNotNullParameter(text, "confirmEmail");
        EnterEmailViewModel confirmViewModel = sxbEnterEmailFragment.getState();
        confirmViewModel.dispatch(new ConfirmEmailUpdated(text));
        break;
    }
    // Function1 must return an object, and Unit.INSTANCE stands for no result.
    return Unit.INSTANCE;
  }
}
