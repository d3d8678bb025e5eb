package app.ui.config;

/** The success screen's automatic dismissal: one constant, the same for every SuccessScreenConfig. */
final class GooglePayCard {
    static final String automaticDismissal = "Disabled";

    private GooglePayCard() {
    }
}
