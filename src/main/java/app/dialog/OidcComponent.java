/*
 * Owns a Koin instance for the OIDC layer. On construction it loads a module filled by a
 * ModuleLambda built with 10, the config and the biometric key settings. After that, its getters
 * fetch shared stores and repositories from the Koin root scope by type, and the two
 * DebugMetaStore getters also match a StorageKeys qualifier. DefinitionFactory reaches these
 * objects through the getters.
 */
package app.dialog;

import app.auth9.BiometricKeyConfig;
import app.auth9.SharedPrefsClearer;
import app.di.definitions.ModuleLambda;

import auth.refresh.PersistedFlag;
import auth.refresh.StringCipher;
import auth.refresh.TokenLookup;
import auth.storage.DebugMetaStore;

import com.fensatia.sdk.internal.w6_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

public final class OidcComponent implements DialogActions {

	public final Koin koin;

	public OidcComponent(final Koin koin, final OidcCommonConfig config, final BiometricKeyConfig biometricKeyConfig) throws w6_2 {
		Intrinsics.checkNotNullParameter(koin, "koin");
		this.koin = koin;
		// The module is filled and passed to Koin.loadModules in the constructor, so the getters rely on the
		// definitions already being added by then.
		ModuleLambda lambda = new ModuleLambda(10, config, biometricKeyConfig);

		{
			Module singleModule = new Module(false);
			lambda.invoke(singleModule);
			// Loads with overriding allowed and without creating eager instances, so a definition
			// already in this Koin for the same type and qualifier is replaced, and nothing is
			// built here.
			koin.loadModules(CollectionsKt.listOf(singleModule), true, false);
		}
	}

	@Override public final DebugMetaStore getLeftAction() {
		Scope rootScope = koin.getScopeRegistry().getRootScope();
		KClass<?> erasureClass = Reflection.getOrCreateKotlinClass(DebugMetaStore.class);
		// Each call walks to the root scope again; Koin's get throws if no DebugMetaStore is
		// registered under this qualifier.
		return (DebugMetaStore) rootScope.get(erasureClass, StorageKeys.accessTokenStorageKey, null);
	}

	@Override public final DebugMetaStore getRightAction() {
		Scope rootScope = koin.getScopeRegistry().getRootScope();
		KClass<?> erasureClass = Reflection.getOrCreateKotlinClass(DebugMetaStore.class);
		// Same lookup as getLeftAction, but under refreshTokenStorageKey.
		return (DebugMetaStore) rootScope.get(erasureClass, StorageKeys.refreshTokenStorageKey, null);
	}

	public final SharedPrefsClearer getStorage() {
		return (SharedPrefsClearer) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPrefsClearer.class), null, null);
	}

	public final PersistedFlag getRepository() {
		return (PersistedFlag) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PersistedFlag.class), null, null);
	}

	public final StringCipher getTokenRepository() {
		return (StringCipher) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StringCipher.class), null, null);
	}

	public final TokenLookup getSessionRepository() {
		return (TokenLookup) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TokenLookup.class), null, null);
	}
}
