package app.merchants;

import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.JsonIOException;

/**
 * construct() always throws, using errorMessage as the message. MerchantListPresenter also reads
 * errorMessage as its name filter.
 */
public final class ExceptionConstructor implements ObjectConstructor {
    public String errorMessage;

    @Override // ObjectConstructor
    public Object construct() {
        throw new JsonIOException(this.errorMessage);
    }
}
