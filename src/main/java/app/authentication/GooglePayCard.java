package app.authentication;

import app.util3.AppUtils;

/**
 * Action of the set-new-password screen: submit the validated password again on the restart URL
 * (the OTP sheet's "request again").
 */
public final class GooglePayCard extends AppUtils {
    public static final GooglePayCard INSTANCE = new GooglePayCard();

    private GooglePayCard() {
    }

    @Override
    public final String toString() {
        return "GooglePayCard";
    }
}
