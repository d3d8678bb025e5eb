package app.elnorix;

import app.error.ApiException;
import com.albedor.sxb.tokenization.domain.model.CardToken;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a card's digital cards (its wallet tokens) through the "list" call on "elnorix", beside
 * DigitalCardUpdater's "update" and CardTokenManager's "delete".
 */
public final class CardTokenClient {
    public final CustomApi client;
    public final Gson gson;

    public CardTokenClient(CustomApi client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    /** The card's tokens from the payload's "digitalCards"; none when the payload holds none. */
    public final List<CardToken> loadCardTokens(String cardId) throws ApiException, Exception {
        JsonObject body = new JsonObject();
        body.add("integratorCardId", new JsonPrimitive(cardId));
        JsonElement payload = CustomApi.sendCustomRequest$default(this.client, "list", "elnorix", body, 4).payload;
        JsonElement cards = payload != null && payload.isJsonObject() ? payload.getAsJsonObject().get("digitalCards") : null;
        if (cards == null || !cards.isJsonArray()) {
            return new ArrayList<>();
        }
        return this.gson.fromJson(cards, new TypeToken<List<CardToken>>() { }.getType());
    }
}
