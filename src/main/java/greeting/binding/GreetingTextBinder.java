/*
 * Shows a greeting in a GreetingView, with the text chosen by which ResultCallbacks callback
 * fires. Each of the six callbacks maps to a pair of string resources, one personalized and one
 * plain. showGreeting picks between them by whether the optional holds a value.
 */
package greeting.binding;

import android.widget.TextView;

import app.core3.AppHelpers;
import app.result3.ResultCallbacks;

import com.google.common.base.Optional;
import com.albedor.tpmw.identity.ui.R;
import com.albedor.tpmw.identity.ui.presentation.greeting.view.GreetingView;

public final class GreetingTextBinder implements ResultCallbacks.Callbacks {
    public final GreetingView view;

    public GreetingTextBinder( GreetingView greetingView ) {
      this.view = greetingView;
    }

  @Override
  public final void onAccountsLoaded( Optional optional ) {
    // Example: Optional.of(x) formats auth_greeting_defaultMessagePersonalized with x, while
    // Optional.absent() shows auth_greeting_defaultMessage.
    showGreeting( R.string.auth_greeting_defaultMessagePersonalized, R.string.auth_greeting_defaultMessage, optional );
  }

  @Override
  public final void onCardsLoaded( Optional optional ) {
    showGreeting( R.string.auth_greeting_morningMessagePersonalized, R.string.auth_greeting_morningMessage, optional );
  }

  @Override
  public final void onFailure( Optional optional ) {
    showGreeting( R.string.auth_greeting_afternoonMessagePersonalized, R.string.auth_greeting_afternoonMessage, optional );
  }

  @Override
  public final void onLimitsLoaded( Optional optional ) {
    showGreeting( R.string.auth_greeting_lunchMessagePersonalized, R.string.auth_greeting_lunchMessage, optional );
  }

  @Override
  public final void onSettingsLoaded( Optional optional ) {
    showGreeting( R.string.auth_greeting_eveningMessagePersonalized, R.string.auth_greeting_eveningMessage, optional );
  }

  @Override
  public final void onTransactionsLoaded( Optional optional ) {
    showGreeting( R.string.auth_greeting_nightMessagePersonalized, R.string.auth_greeting_nightMessage, optional );
  }

  // Uses the personalized text when a name is present, otherwise the plain one.
  public final void showGreeting( int i, int i2, Optional optional ) {
    // A null optional throws NullPointerException here, before any text is set.
    boolean present = optional.isPresent();
    // GreetingView is assigned to a TextView, so it is a TextView subtype, and setText replaces
    // its whole text.
    TextView view = this.view;
    if ( present ) {
      // The optional's value is the only format argument passed to the personalized resource.
      view.setText( AppHelpers.getFormattedLocalizedString( i, optional.get() ) );
    } else {
      view.setText( AppHelpers.getLocalizedString( i2 ) );
    }
  }
}
