/*
 * Holds the email verification screen state and turns UI events into new states. Every event goes
 * through onEvent, which replaces the immutable State in a MutableStateFlow with a compare-and-set
 * loop. If another thread updates the state between the read and the write, the update is retried
 * rather than lost. The read-only state flow exposes the result. Confirm and resend events also
 * launch verifyEmail in the view model scope, once the stored email is known to be non-blank.
 * reset and verify are shorthands that feed fixed events into onEvent.
 */
package app.emailverification2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.error.ApiException;
import app.pay.spi.AuthenticationData;
import app.pay.spi.CardStore;
import app.pay.spi.CardRepository;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth7.PropertyAccessor;
import user.registration.UserData;
import kotlinx.coroutines.Dispatchers;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class EmailVerificationViewModel extends ViewModel {
   public final CardStore authenticationDataSource;
   public final CardRepository verificationService;
   public final CoroutineDispatcher ioDispatcher;
   public AuthenticationData authenticationData;
   public final MutableStateFlow mutableState;
   public final StateFlow state;

   public EmailVerificationViewModel(CardStore authenticationDataSource, CardRepository verificationService, InitData initData) {
      super();

      // ioDispatcher is taken from Dispatchers.getDefault() here and is not passed in by the
      // caller.
      CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
      Intrinsics.checkNotNullParameter(initData, "initData");
      Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
      this.authenticationDataSource = authenticationDataSource;
      this.verificationService = verificationService;
      this.ioDispatcher = ioDispatcher;
      this.authenticationData = initData.authenticationData;
      // authenticationDataSource must be assigned before this line, because createInitialState
      // reads the email from it.
      this.mutableState = StateFlowKt.MutableStateFlow(this.createInitialState());
      this.state = FlowKt.asStateFlow(this.mutableState);
   }

   public final State createInitialState() {
      // A null email becomes an empty string. The code starts empty and valid, the button
      // disabled, nothing loading and no error.
      String email = ((UserData)this.authenticationDataSource.snapshot().getValue()).email;
      if (email == null) {
         email = "";
      }

      return new State(email, new TextState("", true), false, DetailsState.INSTANCE, false, (ApiException)null);
   }

   public final void onEvent(BufferOwner event) {
      Object current;
      MutableStateFlow mutableState;
      if (event instanceof CodeUpdatedEvent) {
         String code = ((CodeUpdatedEvent)event).code;
         // Mask 57 keeps navigation, loading and error, and replaces the code and the button flag.
         // For example, a 7-character code gives a disabled button and an 8-character code enables
         // it.
         do {
            mutableState = this.mutableState;
            current = mutableState.getValue();
         } while(!mutableState.compareAndSet(current, State.copy((State)current, new TextState(code, true), code.length() >= 8, (SettingsState)null, false, (ApiException)null, 57)));
      } else {
         if (event instanceof ConfirmClickListener || event instanceof ResendEmailRequested) {
            String email = ((UserData)this.authenticationDataSource.snapshot().getValue()).email;
            // The email is read again from the data source, not from State. A null or
            // whitespace-only email skips the request.
            if (email != null && !StringsKt.isBlank((CharSequence)email)) {
               // Mask 47 only turns loading on. The email captured here is the one passed to
               // verifyEmail.
               do {
                  mutableState = this.mutableState;
                  current = mutableState.getValue();
               } while(!mutableState.compareAndSet(current, State.copy((State)current, (TextState)null, false, (SettingsState)null, true, (ApiException)null, 47)));

               BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> VerifyEmailCoroutineKt.verifyEmail(this, email, c));
            } else {

               // Mask 31 below keeps everything but the error, so loading stays as it was and no
               // request starts.
               ApiException error = PropertyAccessor.buildUrError("21eb9c87", "Email used for email verification cannot be null or blank at this point.");
               do {
                  mutableState = this.mutableState;
                  current = mutableState.getValue();
               } while(!mutableState.compareAndSet(current, State.copy((State)current, (TextState)null, false, (SettingsState)null, false, error, 31)));

            }
         } else if (event instanceof Exported) {
            // Rebuilds the state from scratch, which rereads the email from the data source.
            do {
               mutableState = this.mutableState;
               current = mutableState.getValue();
            } while(!mutableState.compareAndSet(current, createInitialState()));
         } else {
            if (!(event instanceof DetailsEffect)) {
               // Any other event type ends here with an exception.
               throw new NoWhenBranchMatchedException();
            }

            // Mask 31 with a null error clears the shown error and nothing else.
            do {
               mutableState = this.mutableState;
               current = mutableState.getValue();
            } while(!mutableState.compareAndSet(current, State.copy((State)current, (TextState)null, false, (SettingsState)null, false, (ApiException)null, 31)));

         }

      }
   }

   /** The code field changed: the shown error is dismissed. */
   public final void reset() {
      this.onEvent(DetailsEffect.INSTANCE);
   }

   /** Verifies the typed code for the stored email. */
   public final void verify(String code) {
      // Order matters: the code is stored in State before the confirm event, so anything that
      // reads the code from State after the launch sees this one. The confirm runs even when the
      // code is shorter than 8 characters.
      this.onEvent(new CodeUpdatedEvent(code));
      this.onEvent(ConfirmClickListener.INSTANCE);
   }

   /** The screen's state; loading while a verification runs. */
   public final StateFlow<State> getVerification() {
      return (StateFlow<State>) this.state;
   }
}
