/*
 * Stateless success result, shared through the single instance field.
 */
package app.identity.delete;

public final class DeleteIdentitySuccess extends DeleteIdentityState
{
    public static final DeleteIdentitySuccess instance;
    
    static {
        instance = new DeleteIdentitySuccess();
    }
}
