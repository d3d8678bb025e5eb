package app.authentication.steps;

/**
 * Id of an authentication flow: the original request id and use case, held by
 * {@link AuthFlowIdImpl}.
 */
public abstract class AuthFlowId {
}
