package app.ui.config;

/** The success screen's animation: one constant, the same for every SuccessScreenConfig. */
final class WalletInfoListener {
    static final String animation = "Success";

    private WalletInfoListener() {
    }
}
