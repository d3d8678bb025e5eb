package error;

import app.crypto2.AppInstanceRegistration;
import app.crypto2.CacheCleaner;
import app.crypto2.CertificateLoader;
import app.crypto2.IntegratorIdentityResolver;
import app.crypto2.IdeaEngine;
import app.crypto2.ReceiveRequestBuilder;
import app.crypto2.ResultSource;
import app.crypto2.ServiceConfigHolder;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import app.identity2.IdentityHelper;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder;

import helpers.StringBuilders;

import app.di9.BinaryFunction;

import kotlin.jvm.internal.Reflection;

import response.ResponseJwtValidator;

import session.SessionJwtValidator;

import app.settings3.TpmwSupport;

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
        Scope scope = (Scope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        // Ids 0 to 5 each build one type. Any other value, negative ones included, builds a
        // SecureSessionManager.
        switch (id) {
            case 0:
                {
                    SessionConfig cfg = config;
                    return new AppInstanceRegistration(new IdeaEngine(0),
                            (IntegratorIdentityResolver) scope.get(
                                    Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class), null, null),
                            (ReceiveRequestBuilder) scope.get(
                                    Reflection.getOrCreateKotlinClass(ReceiveRequestBuilder.class), null, null),
                            cfg.startKeyExchangeRequest, cfg.verifyAndSignRequest, cfg.registerKeyRequest);
                }
            case 1:
                {
                    SessionConfig cfg = config;
                    return new ReceiveRequestBuilder(cfg.appInstanceProvider, cfg.appInstanceSigner);
                }
            case 2:
                {
                    SessionConfig cfg = config;
                    return new IntegratorIdentityResolver(cfg.identitySyncRequester, cfg.identityProvider);
                }
            case 3:
                {
                    SessionConfig cfg = config;
                    return new ServiceConfigHolder(cfg.keyRotationConfig, cfg.assetResourceProvider);
                }
            case 4:
                // Needs a ServiceConfigHolder in scope, the type id 3 builds.
                return new CertificateLoader(config.keyRotationConfig,
                        (ServiceConfigHolder) scope.get( Reflection.getOrCreateKotlinClass(ServiceConfigHolder.class), null, null));
            case 5:
                // Needs the signing key source in scope (the type id 0 builds), which is also the
                // store whose reset the session manager uses.
                return new CacheCleaner(config.appResetter,
                        (ResultSource) scope.get( Reflection.getOrCreateKotlinClass(ResultSource.class), null, null));
            default:
                {
                    // parameters are used only here, to look up the signing key source class.
                    ResultSource signingKeyStore = (ResultSource) scope.get(
                            StringBuilders.resolveParameter(scope, "$this$factory", parameters, "it", ResultSource.class), null, null);
                    // A new signer is built for each manager; it reads identity from the scope's
                    // ReceiveRequestBuilder and IntegratorIdentityResolver, the types ids 1 and
                    // 2 build.
                    TpmwSupport signer = new TpmwSupport(4,
                            (ReceiveRequestBuilder) scope.get(
                                    Reflection.getOrCreateKotlinClass(ReceiveRequestBuilder.class), null, null),
                            (IntegratorIdentityResolver) scope.get(
                                    Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class), null, null));
                    IdentityHelper cryptoProvider = new IdentityHelper(3);
                    IdentityHelper ephemeralKeyPairProvider = new IdentityHelper(2);
                    CreateSecureSessionHolder createSecureSessionService = config.createSecureSessionRequest;
                    // Both JWT validators take the CertificateLoader from scope, the type
                    // id 4 builds, so session and response signatures are checked with keys from
                    // the same provider type.
                    SessionJwtValidator sessionJwtValidator = new SessionJwtValidator(
                            (CertificateLoader) scope.get(
                                    Reflection.getOrCreateKotlinClass(CertificateLoader.class), null, null),
                            5);
                    ResponseJwtValidator responseJwtValidator = new ResponseJwtValidator(
                            (CertificateLoader) scope.get(
                                    Reflection.getOrCreateKotlinClass(CertificateLoader.class), null, null));
                    IntegratorIdentityResolver identityResolver = (IntegratorIdentityResolver) scope.get(
                            Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class), null, null);
                    return new SecureSessionManager(signingKeyStore, ephemeralKeyPairProvider, cryptoProvider, signer,
                            createSecureSessionService, identityResolver, sessionJwtValidator, responseJwtValidator);
                }
        }
    }
}
