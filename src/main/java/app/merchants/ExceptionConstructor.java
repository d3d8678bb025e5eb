package app.merchants;

import com.nimbusds.jose.shaded.gson.internal.k_2;
import com.nimbusds.jose.shaded.gson.v_2;

/**
 * b() always throws, using errorMessage as the message. MerchantListPresenter also reads
 * errorMessage as its name filter.
 */
public final class ExceptionConstructor implements k_2 {
    public String errorMessage;

    @Override // com.nimbusds.jose.shaded.gson.internal.k_2
    public Object b() {
        throw new v_2(this.errorMessage);
    }
}
