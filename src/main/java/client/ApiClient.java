package client;

import app.identity6.DefaultIdentityBinder;
import app.identity6.ResultMapper;
import app.identity6.TokenSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The switch to another identity that DefaultIdentityBinder.execute hands back, with nothing
 * stored, when the new id token has another subject than the bound one. execute binds the new
 * identity with the carried tokens.
 */
public final class ApiClient implements ResultMapper {
    public final DefaultIdentityBinder binder;
    public final TokenSet tokens;

    public ApiClient(DefaultIdentityBinder binder, TokenSet tokens) {
        this.binder = binder;
        this.tokens = tokens;
    }

    public final Object execute(Continuation continuation) {
        binder.setNewIdentity(tokens);
        return Unit.INSTANCE;
    }

    /** The identity change as the login's change-identity dialog runs it. */
    @Override
    public final Object map(Continuation continuation) {
        return execute(continuation);
    }
}
