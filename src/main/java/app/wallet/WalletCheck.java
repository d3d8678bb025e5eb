package app.wallet;

/**
 * The control-flow counters of the wallet check whose results DispatchCallback types 6 and 7 give.
 */
public final class WalletCheck {
    public static int primaryCounter;
    public static int secondaryCounter = 1;

    private WalletCheck() {
    }
}
