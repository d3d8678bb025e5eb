package holders;

/**
 * Role of the identity SDK's provider as the authentication SDK config names it
 * (identitySdkProvider: SharedProviderHolder, whose slot holds the SDK once initialised); no
 * member of it is called.
 */
public interface InstanceHolder {
}
