/*
 * Converts the supported card schemes into CardBrand values once, at construction. On request, it
 * wraps the repository gateway's current MutableStateFlow in a ForwardingCollector bound to this
 * source.
 */
package app.credentials;

import app.mellenix.state.CardScheme;
import app.flow.dispatch.ForwardingCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.support.BlockingGatewayHolder;
import kotlin.NoWhenBranchMatchedException;
import session.CardBrand;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CardBrandFlowSource implements ProviderHolder {
    public final BlockingGatewayHolder repository;
    public final ArrayList brands;

    public CardBrandFlowSource(BlockingGatewayHolder cardsRepository, Set supportedSchemes) {
        this.repository = cardsRepository;
        Set<CardScheme> set = supportedSchemes;
        // Presized from the set's size; list order follows the set's iteration order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (CardScheme cardScheme : set) {
            // By ordinal: 0 is MASTERCARD, 1 VISA, 2 AMEX and 3 UNKNOWN. A scheme with any other
            // ordinal throws NoWhenBranchMatchedException and the constructor fails. Reordering
            // the CardScheme constants changes this mapping.
            int i = cardScheme.ordinal();
            CardBrand cardBrand;
            switch (i) {
                case 0:
                    cardBrand = CardBrand.MASTERCARD;
                    break;
                case 1:
                    cardBrand = CardBrand.VISA;
                    break;
                case 2:
                    cardBrand = CardBrand.AMEX;
                    break;
                case 3:
                    cardBrand = CardBrand.UNKNOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(cardBrand);
        }
        this.brands = arrayList;
    }

    @Override
    public final ForwardingCollector getProvider() {
        // The state flow is read again on each call, so each provider wraps the flow the gateway
        // returns at that time.
        MutableStateFlow state = this.repository.gateway.state();
        return new ForwardingCollector(18, state, this);
    }
}
