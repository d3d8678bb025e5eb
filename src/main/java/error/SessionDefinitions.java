package error;

import app.crypto2.AppInstanceRegistration;
import app.crypto2.CacheCleaner;
import app.crypto2.CertificateLoader;
import app.crypto2.IntegratorIdentityResolver;
import app.crypto2.KeyExchangeManager;
import app.crypto2.KeyPairFactory;
import app.crypto2.SigningCertificateProvider;
import app.crypto2.SigningKeyStore;

import app.cardpayment.DependencyScope;

import diparams.DefinitionParameters;

import ephemeral.CryptoProvider;
import ephemeral.EphemeralKeyPairProvider;

import factories.FactoryChecks;

import app.di9.BinaryFunction;

import kotlin.jvm.internal.Reflection;

import response.ResponseJwtValidator;

import session.SessionJwtValidator;

import signing.MessageSigner;

/**
 * Creates the dependency selected by {@code definitionId} from the given scope and config.
 */
public final class SessionDefinitions implements BinaryFunction {
    /**
     * Fixed at construction; selects which object every invoke call builds.
     */
    public final int definitionId;
    public final SessionConfig config;

    public SessionDefinitions(SessionConfig config, int definitionId) {
        this.definitionId = definitionId;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int id = definitionId;
        DependencyScope scope = (DependencyScope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        // Ids 0 to 5 each build one type. Any other value, negative ones included, builds a
        // SecureSessionManager.
        switch (id) {
            case 0:
                {
                    SessionConfig cfg = config;
                    return new KeyExchangeManager(new KeyPairFactory(0),
                            (IntegratorIdentityResolver) scope.get(null, null,
                                    Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class)),
                            (AppInstanceRegistration) scope.get(null, null,
                                    Reflection.getOrCreateKotlinClass(AppInstanceRegistration.class)),
                            cfg.startKeyExchangeRequest, cfg.verifyAndSignRequest, cfg.registerKeyRequest);
                }
            case 1:
                {
                    SessionConfig cfg = config;
                    return new AppInstanceRegistration(cfg.appInstanceProvider, cfg.appInstanceSigner);
                }
            case 2:
                {
                    SessionConfig cfg = config;
                    return new IntegratorIdentityResolver(cfg.identitySyncRequester, cfg.identityProvider);
                }
            case 3:
                {
                    SessionConfig cfg = config;
                    return new CertificateLoader(cfg.keyRotationConfig, cfg.assetResourceProvider);
                }
            case 4:
                // Needs a CertificateLoader in scope, the type id 3 builds.
                return new SigningCertificateProvider(config.keyRotationConfig,
                        (CertificateLoader) scope.get(null, null, Reflection.getOrCreateKotlinClass(CertificateLoader.class)));
            case 5:
                // Needs a SigningKeyStore in scope, which is also the store whose reset the
                // session manager uses.
                return new CacheCleaner(config.appResetter,
                        (SigningKeyStore) scope.get(null, null, Reflection.getOrCreateKotlinClass(SigningKeyStore.class)));
            default:
                {
                    // parameters are used only here, to look up the SigningKeyStore class.
                    SigningKeyStore signingKeyStore = (SigningKeyStore) scope.get(null, null,
                            FactoryChecks.classFor(scope, "$this$factory", parameters, "it", SigningKeyStore.class));
                    // A new signer is built for each manager; it reads identity from the scope's
                    // AppInstanceRegistration and IntegratorIdentityResolver, the types ids 1 and
                    // 2 build.
                    MessageSigner signer = new MessageSigner(4,
                            (AppInstanceRegistration) scope.get(null, null,
                                    Reflection.getOrCreateKotlinClass(AppInstanceRegistration.class)),
                            (IntegratorIdentityResolver) scope.get(null, null,
                                    Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class)));
                    CryptoProvider cryptoProvider = new CryptoProvider(3);
                    EphemeralKeyPairProvider ephemeralKeyPairProvider = new EphemeralKeyPairProvider(2);
                    com.albedor.tpmw.mws.v2.s2wc.a_2 createSecureSessionService = config.createSecureSessionRequest;
                    // Both JWT validators take the SigningCertificateProvider from scope, the type
                    // id 4 builds, so session and response signatures are checked with keys from
                    // the same provider type.
                    SessionJwtValidator sessionJwtValidator = new SessionJwtValidator(
                            (SigningCertificateProvider) scope.get(null, null,
                                    Reflection.getOrCreateKotlinClass(SigningCertificateProvider.class)),
                            5);
                    ResponseJwtValidator responseJwtValidator = new ResponseJwtValidator(
                            (SigningCertificateProvider) scope.get(null, null,
                                    Reflection.getOrCreateKotlinClass(SigningCertificateProvider.class)));
                    IntegratorIdentityResolver identityResolver = (IntegratorIdentityResolver) scope.get(null, null,
                            Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class));
                    return new SecureSessionManager(signingKeyStore, ephemeralKeyPairProvider, cryptoProvider, signer,
                            createSecureSessionService, identityResolver, sessionJwtValidator, responseJwtValidator);
                }
        }
    }
}
