/*
 * Keeps the email screen's state in a MutableStateFlow and exposes it read-only as state. dispatch
 * makes each change by reading the current EnterEmailState and building a new one with
 * EnterEmailState.copy. It stores that state with compareAndSet, retrying until no other write
 * came in between. On submit the two texts are compared and checked with emailValidator.find.
 * dataSource seeds the initial email and, through isSupported, decides whether continuing marks
 * the data as collected. The remaining public methods are thin wrappers over dispatch.
 */
package app.enteremail.flow;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModel;
import app.pay.spi.CardLookup;
import app.pay.spi.CardStore;
import user.registration.UserData;
import kotlin.jvm.internal.Intrinsics;

public final class EnterEmailViewModel extends ViewModel {

  public final CardStore dataSource;

  public final CardLookup emailValidator;

  public final MutableStateFlow mutableState;

  public final StateFlow state;

  public EnterEmailViewModel(CardStore cardStore, CardLookup cardLookup) {
    this.dataSource = cardStore;
    this.emailValidator = cardLookup;
    // initialState reads dataSource, so dataSource must be assigned before this line.
    this.mutableState = StateFlowKt.MutableStateFlow(initialState());
    this.state = FlowKt.asStateFlow(this.mutableState);
  }

  // Bits 1 and 2 of mask take the email or the confirmation from the current state
  public static ValidationState validateEmails(EnterEmailViewModel enterEmailViewModel, String email, String confirmEmail, int mask) {
    if ((mask & 1) != 0) {
      email = ((EnterEmailState) enterEmailViewModel.state.getValue()).emailState.value;
    }
    if ((mask & 2) != 0) {
      confirmEmail = ((EnterEmailState) enterEmailViewModel.state.getValue()).confirmEmailState.value;
    }
    enterEmailViewModel.getClass();
    // Blank checks come first, so whitespace-only text in either field gives INITIAL even when the
    // other text is valid.
    if (StringsKt.isBlank(email) || StringsKt.isBlank(confirmEmail)) {
      return ValidationState.INITIAL;
    }
    // The comparison is exact, so texts that differ only in letter case give DO_NOT_MATCH without
    // calling the validator.
    if (!email.equals(confirmEmail)) {
      return ValidationState.DO_NOT_MATCH;
    }
    // Validator ordinal 0 maps to VALID and 1 to INVALID_EMAIL. Ordinal 2 throws
    // IllegalStateException, and any other ordinal throws NoWhenBranchMatchedException.
    int ordinal = enterEmailViewModel.emailValidator.find(email).ordinal();
    if (ordinal == 0) {
      return ValidationState.VALID;
    }
    if (ordinal == 1) {
      return ValidationState.INVALID_EMAIL;
    }
    if (ordinal == 2) {
      throw new IllegalStateException();
    }
    throw new NoWhenBranchMatchedException();
  }

  // Bits 1 and 2 of mask take the email or the confirmation from the current state
  public static boolean canSubmit(EnterEmailViewModel enterEmailViewModel, String email, String confirmEmail, int mask) {
    String checkedEmail = (mask & 1) != 0 ? ((EnterEmailState) enterEmailViewModel.state.getValue()).emailState.value : email;
    String checkedConfirmEmail = (mask & 2) != 0 ? ((EnterEmailState) enterEmailViewModel.state.getValue()).confirmEmailState.value : confirmEmail;
    enterEmailViewModel.getClass();
    // This only checks that both texts are non-blank; matching and validity are left to
    // validateEmails.
    return !StringsKt.isBlank(checkedEmail) && !StringsKt.isBlank(checkedConfirmEmail);
  }

  public final EnterEmailState initialState() {
    String userEmail = ((UserData) this.dataSource.snapshot().getValue()).email;
    if (userEmail == null) {
      userEmail = "";
    }
    ValidationState validationState = ValidationState.INITIAL;
    // Both fields start with the same stored email, so the button starts enabled exactly when that
    // email is non-blank. dataCollected starts false.
    return new EnterEmailState(new TextState(userEmail, validationState), new TextState(userEmail, validationState), (StringsKt.isBlank(userEmail) || StringsKt.isBlank(userEmail)) ? false : true, false);
  }

  public final void dispatch(EmailIntent intent) {
    boolean isEmailUpdate = intent instanceof EmailUpdated;
    MutableStateFlow stateFlow = this.mutableState;
    if (isEmailUpdate) {
      // compareAndSet fails if another update replaced the state after getValue, and the loop then
      // rebuilds from the newer state.
      while (true) {
        Object value = stateFlow.getValue();
        EnterEmailState current = (EnterEmailState) value;
        EmailUpdated emailUpdated = (EmailUpdated) intent;
        // Typing clears earlier errors by marking both fields VALID. Mask 2 makes canSubmit pair
        // the new email with the stored confirmation, and mask 8 keeps dataCollected.
        if (stateFlow.compareAndSet(value, EnterEmailState.copy(current, new TextState(emailUpdated.value, ValidationState.VALID), TextState.copy(current.confirmEmailState, ValidationState.VALID), canSubmit(this, emailUpdated.value, null, 2), false, 8))) {
          return;
        }
      }
    } else if (intent instanceof ConfirmEmailUpdated) {
      while (true) {
        Object value = stateFlow.getValue();
        EnterEmailState current = (EnterEmailState) value;
        ConfirmEmailUpdated confirmEmailUpdated = (ConfirmEmailUpdated) intent;
        // This mirrors the email case: mask 1 makes canSubmit pair the stored email with the new
        // confirmation.
        if (stateFlow.compareAndSet(value, EnterEmailState.copy(current, TextState.copy(current.emailState, ValidationState.VALID), new TextState(confirmEmailUpdated.value, ValidationState.VALID), canSubmit(this, null, confirmEmailUpdated.value, 1), false, 8))) {
          return;
        }
      }
    } else if (intent instanceof SubmitRequested) {
      while (true) {
        Object value = stateFlow.getValue();
        EnterEmailState current = (EnterEmailState) value;
        TextState emailState = current.emailState;
        // Mask 2 validates the email against the confirmation already held in the state.
        ValidationState emailValidation = validateEmails(this, emailState.value, null, 2);
        // The email field shows these two outcomes as INVALID
        int ordinal = emailValidation.ordinal();
        if (ordinal == 3 || ordinal == 4) {
          emailValidation = ValidationState.INVALID;
        }
        TextState emailCopy = TextState.copy(emailState, emailValidation);
        TextState confirmEmailState = current.confirmEmailState;
        String confirmEmail = confirmEmailState.value;
        // The confirmation keeps the full result of validateEmails, without the mapping applied to
        // the email field.
        TextState confirmEmailCopy = TextState.copy(confirmEmailState, validateEmails(this, null, confirmEmail, 1));
        // The button flag here depends on both the email and the confirmation text.
        if (stateFlow.compareAndSet(value, EnterEmailState.copy(current, emailCopy, confirmEmailCopy, (StringsKt.isBlank(emailState.value) || StringsKt.isBlank(confirmEmail)) ? false : true, false, 8))) {
          return;
        }
      }
    } else if (intent instanceof ContinueRequested) {
      // Continuing needs an exact match plus dataSource.isSupported on the email, and each part
      // reads the state afresh.
      if (Intrinsics.areEqual(((EnterEmailState) this.state.getValue()).emailState.value, ((EnterEmailState) this.state.getValue()).confirmEmailState.value) && this.dataSource.isSupported(((EnterEmailState) this.state.getValue()).emailState.value)) {
        while (true) {
          Object value = stateFlow.getValue();
          // Only dataCollected changes, to true; the null text states are never used because mask
          // 7 replaces them.
          if (stateFlow.compareAndSet(value, EnterEmailState.copy((EnterEmailState) value, null, null, false, true, 7))) {
            return;
          }
        }
      } else {
        // Otherwise the submit path runs, so the fields show why continuing was refused.
        dispatch(SubmitRequested.INSTANCE);
      }
    } else if (!(intent instanceof ResetRequested)) {
      // Any intent type not handled above throws NoWhenBranchMatchedException.
      throw new NoWhenBranchMatchedException();
    } else {
      while (true) {
        Object value = stateFlow.getValue();
        // initialState reads dataSource again, so a reset picks up the email stored at that
        // moment.
        if (stateFlow.compareAndSet(value, initialState())) {
          return;
        }
      }
    }
  }

  /** dispatch, under the name the focus listener calls it by. */
  public final void handleIntent(EmailIntent intent) {
    dispatch(intent);
  }

  public final void changeEmail(String email) {
    dispatch(new EmailUpdated(email));
  }

  public final void changeEmailConfirmation(String confirmation) {
    dispatch(new ConfirmEmailUpdated(confirmation));
  }

  /** A field that loses focus shows the validation of what was typed. */
  public final void onFocusChanged(boolean hasFocus) {
    // Gaining focus changes nothing.
    if (!hasFocus) {
      dispatch(SubmitRequested.INSTANCE);
    }
  }

  public final void submitEmail() {
    // ContinueRequested sets dataCollected only when the emails match and are supported.
    dispatch(ContinueRequested.INSTANCE);
  }
}
