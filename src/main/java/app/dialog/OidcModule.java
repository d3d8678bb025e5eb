package app.dialog;

import app.di.definitions.ModuleLambda;

import app.identity6.KeyManager;
import app.identity6.Presenter;
import app.identity6.TokenSession;

import com.fensatia.sdk.internal.w6_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import ui.ContextHolder;

/**
 * Holds one shared instance, which OidcCommonConfig reports as both replacement entries; the
 * no-argument constructor builds it without wiring anything.
 */
public final class OidcModule implements OidcFeature {
    public static final OidcModule instance = new OidcModule();

    public OidcModule(Koin koin, OidcCommonConfig config, OidcComponent oidcOutputPorts) throws w6_2 {
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(oidcOutputPorts, "oidcOutputPorts");
        // Order matters: the module is filled by the lambda and passed to Koin.loadModules before
        // TokenSession, Presenter and KeyManager are requested below.
        ModuleLambda moduleLambda = new ModuleLambda(9, oidcOutputPorts, config);
        Module builder = new Module(false);
        moduleLambda.invoke(builder);
        koin.loadModules(CollectionsKt.listOf(builder), true, true);
        ScopeRegistry registry = koin.getScopeRegistry();
        TokenSession tokenSession = (TokenSession) registry.getRootScope().get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
        Presenter presenter = (Presenter) registry.getRootScope().get(Reflection.getOrCreateKotlinClass(Presenter.class), null, null);
        KClass<?> keyManagerClass = Reflection.getOrCreateKotlinClass(KeyManager.class);
        KeyManager keyManager = (KeyManager) registry.getRootScope().get(keyManagerClass, null, null);
        // Wire the resolved collaborators into the token session.
        tokenSession.accessTokenRenewal = presenter;
        tokenSession.authReplacement = keyManager;
        // A renewal that fails while the app is in use starts the re-login screen from the app.
        presenter.attach(new ContextHolder(config.context));
    }

    /**
     * Used for the shared instance only; it keeps no state.
     */
    public OidcModule() {
    }
}
