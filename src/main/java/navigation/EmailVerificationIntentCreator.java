package navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens an e-mail verification screen for the entered e-mail and the two
 * URLs of its validation (the screen's arguments).
 */
public interface EmailVerificationIntentCreator {

    Intent createIntent(Context context, String email, String authenticationUrl, String restartAuthenticationUrl);
}
