package app.auth.oidc;

import app.cardpin.CardPinChanger;
import app.di9.NullaryFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The change-PIN request of CardPinChanger.buildRequest as a function: it sends the new PIN for the
 * card, with one retry on a fresh secure session (kind 5 is the only kind its caller builds).
 */
public final class CardPinRequest implements NullaryFunction {
    public final CardPinChanger changer;
    public final String cardId;
    public final Map additionalParams;
    public final String pin;
    public final int kind;

    public CardPinRequest(CardPinChanger changer, String cardId, Map additionalParams, String pin, int kind) {
        this.changer = changer;
        this.cardId = cardId;
        this.additionalParams = additionalParams;
        this.pin = pin;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.changer.changePinWithRetry(this.cardId, this.pin, new LinkedHashMap(this.additionalParams), true);
        return Unit.INSTANCE;
    }
}
