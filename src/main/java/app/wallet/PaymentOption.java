package app.wallet;

import app.core.model.PaymentProvider;

/**
 * A wallet provider's payment option: the provider, its status code, an optional extra and
 * whether it is enabled (DispatchCallback type 8 reports a card that is not digitized yet).
 */
public final class PaymentOption {
    private PaymentProvider provider;
    private int code;
    private String extra;
    private boolean enabled;

    public void setProvider(PaymentProvider provider) {
        this.provider = provider;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
