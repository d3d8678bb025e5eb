package app.identity.model;

/**
 * Base of IdentityBuilder, the builder of TpmwIdentity; it declares no members.
 */
public abstract class AbstractIdentityBuilder {
}
