package app.merchants;

import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.JsonIOException;

/**
 * b() always throws, using errorMessage as the message. MerchantListPresenter also reads
 * errorMessage as its name filter.
 */
public final class ExceptionConstructor implements ObjectConstructor {
    public String errorMessage;

    @Override // ObjectConstructor
    public Object b() {
        throw new JsonIOException(this.errorMessage);
    }
}
