package app.presentation;

import app.mws4.MwsRequestHandler;
import app.network.ApiCallHandler;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer chosen by index. 21 makes the ApiCallHandler of a MwsRequestHandler, bound to
 * its connectivity service.
 */
public final class ApiClientProvider implements Function0 {
    public final Object owner;
    public final int index;

    public ApiClientProvider(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 21) {
            return new ApiCallHandler(((MwsRequestHandler) this.owner).connectivityService);
        }
        throw new IllegalStateException("Unknown initializer " + this.index);
    }
}
