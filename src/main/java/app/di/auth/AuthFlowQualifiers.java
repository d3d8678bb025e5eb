package app.di.auth;

import org.koin.core.qualifier.StringQualifier;

/**
 * String qualifiers that tell apart two bindings of one type. The strings are the lookup keys and
 * must match at the declaration site.
 */
public abstract class AuthFlowQualifiers {
    public static final StringQualifier authFlowCoordinator = new StringQualifier("authFlowCoordinator");
    public static final StringQualifier blockingAuthFlowCoordinator = new StringQualifier("blockingAuthFlowCoordinator");
    /** The auth flow's step resolver binding, under the names its lookups use. */
    public static final StringQualifier authFlowQualifier = authFlowCoordinator;
    public static final StringQualifier AUTH_FLOW = authFlowCoordinator;
}
