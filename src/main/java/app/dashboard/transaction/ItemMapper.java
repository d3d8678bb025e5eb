/*
 * Turns a list of TpmwTransaction into display models through the CardHelper, one output per input
 * in the same order.
 */
package app.dashboard.transaction;

import cardnetwork.CardHelper;

import app.syleto.TpmwTransaction;
import wallet.model.ItemFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemMapper implements ItemFilter {
    public final CardHelper mapper;

    public ItemMapper(CardHelper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final ArrayList filter(List items) {
        // Presizes with the input's size when it is a Collection, else 10; this affects capacity
        // only.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        // Any element that is not a TpmwTransaction fails here with ClassCastException.
        for (TpmwTransaction item : (List<TpmwTransaction>) items) {
            destination.add(this.mapper.toDisplayModel(item));
        }
        return destination;
    }
}
