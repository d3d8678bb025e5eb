/*
 * Guava Function whose kind field selects one of six conversions, so a single class can serve as
 * the mapper in several transforms. It extracts names from whitelisted-merchant view models or
 * Merchant objects. It also maps capability strings to PaymentCapability, card entities through
 * AppUtils2.mapCard, strings to OkHttp MediaType, and collections to an ImmutableMultiset.
 */
package app.merchants;

import app.identity2.CardEntity;
import app.threeds.card.ThreeDsWhitelistedMerchantViewModel;
import app.util3.AppUtils2;
import session.PaymentCapability;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import okhttp3.MediaType;

import java.util.Collection;

import merchantdata.Merchant;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ThreeDsWhitelistedMerchantViewModel) obj).name;
            case 1:
                return ((Merchant) obj).name;
            case 2: {
                String str = (String) obj;
                PaymentCapability capability;
                // A switch on a String matches with equals, so matching is exact and
                // case-sensitive. "google_pay" falls to UNKNOWN instead of throwing, while a null
                // string throws NullPointerException.
                switch (str) {
                    case "SAMSUNG_PAY":
                        capability = PaymentCapability.SAMSUNG_PAY;
                        break;
                    case "GOOGLE_PAY":
                        capability = PaymentCapability.GOOGLE_PAY;
                        break;
                    case "P2P":
                        capability = PaymentCapability.P2P;
                        break;
                    case "THREE_DS_CAPABLE":
                        capability = PaymentCapability.THREE_DS_CAPABLE;
                        break;
                    case "STATEMENTS":
                        capability = PaymentCapability.STATEMENTS;
                        break;
                    case "CLICK_TO_PAY":
                        capability = PaymentCapability.CLICK_TO_PAY;
                        break;
                    default:
                        capability = PaymentCapability.UNKNOWN;
                        break;
                }
                return capability;
            }
            case 3:
                return AppUtils2.mapCard((CardEntity) obj);
            case 4:
                return MediaType.get((String) obj);
            default:
                // Every kind above 4 lands here, not only 5.
                return ImmutableMultiset.copyOf((Collection) obj);
        }
    }
}
