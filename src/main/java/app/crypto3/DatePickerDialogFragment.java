package app.crypto3;

import app.core.card.CardInfo2;
import app.core.model.PaymentProvider;

/**
 * Google Pay's status of one card: the provider, the token state it reports (116: no token), the
 * token reference id it was asked under, and whether the card is in the wallet (StateChangeAction
 * fills it from a Google Pay token status). It has no label.
 */
public final class DatePickerDialogFragment implements CardInfo2 {
    public static int counter;
    public static int step = 1;

    public PaymentProvider provider;
    public int state;
    public String name;
    public boolean enabled;

    /** Steps the counters of the obfuscated control flow. */
    public static void init() {
        counter = (step + 59) % 128;
    }

    public void setProvider(PaymentProvider provider) {
        this.provider = provider;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public PaymentProvider getCard() {
        return provider;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public int getCount() {
        return state;
    }
}
