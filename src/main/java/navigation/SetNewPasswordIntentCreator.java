package navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens a set-new-password screen for the two URLs of an e-mail validation
 * (the screen's arguments).
 */
public interface SetNewPasswordIntentCreator {

    Intent createIntent(Context context, String authenticationUrl, String restartAuthenticationUrl);
}
