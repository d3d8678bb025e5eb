/*
 * Delegates each lookup to ServiceLocator.run with a RegistrationThunk that carries the literal
 * 17, this resolver and the key, and returns that call's result.
 */
package app.lookup;

import app.call.RegistrationThunk;
import app.util2.ServiceLocator;
import identity.wrappers.ResultHolder;
import resolver.Resolver;

public final class LookupResolver implements Resolver {
    public final ResultHolder source;
    public LookupResolver(ResultHolder resultHolder) {
        this.source = resultHolder;
    }
    @Override
    public final Object resolve(String str) {
        return ServiceLocator.run(new RegistrationThunk(17, this, str));
    }
}
