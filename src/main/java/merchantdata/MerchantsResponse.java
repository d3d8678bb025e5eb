package merchantdata;

import com.google.common.collect.ImmutableList;

/**
 * The merchant whitelist of one card, as the backend returned it (never null, maybe empty).
 */
public final class MerchantsResponse {
    public final ImmutableList<Merchant> merchants;

    public MerchantsResponse(ImmutableList<Merchant> merchants) {
        this.merchants = merchants;
    }
}
