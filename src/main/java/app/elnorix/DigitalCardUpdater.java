/*
 * Sends a card state update as a custom request, with operation update and target elnorix.
 */
package app.elnorix;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.albedor.sxb.tokenization.domain.model.CardToken;
import com.albedor.tpmw.mws.v2.custom.CustomApi;

public final class DigitalCardUpdater {
    public final CustomApi client;

    public DigitalCardUpdater(CustomApi customApi) {
        this.client = customApi;
    }

    public final void updateCardStatus(String cardId, String cardTokenId, CardToken.Status newStatus) throws Exception {
        // All three arguments must be non-null. Each check throws and names the argument.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardTokenId, "cardTokenId");
        Intrinsics.checkNotNullParameter(newStatus, "newStatus");
        // Example: cardId c1 and cardTokenId t1 give {integratorCardId: c1, digitalCardId: t1,
        // state: the name of newStatus}.
        JsonObject body = new JsonObject();
        body.add("integratorCardId", new JsonPrimitive(cardId));
        body.add("digitalCardId", new JsonPrimitive(cardTokenId));
        body.add("state", new JsonPrimitive(newStatus.name()));
        CustomApi.sendCustomRequest$default(this.client, "update", "elnorix", body, 4);
    }
}
