/*
 * Builds identifier, signature and replacement domain objects for Koin definitions, one new
 * instance per call. factoryIndex picks the type. Each branch casts the receiver to a Koin Scope
 * and resolves its inputs by class, plus an AuthStepResolver under
 * AuthFlowQualifiers.authFlowQualifier. It then passes the stored EventListener as the final
 * constructor argument.
 */
package app.di.auth;

import app.di9.BinaryFunction;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.events7.EventListener;

import credentials.IdentifierWriterRef;

import credentials.IdentifierResolverRef;

import authconfig.AuthConfigRepository;

import keystore.KeyStoreImpl;

import signing.identifiers.IdentifiersWriterImpl;

import signing.identifiers.IdentifierStore;

import signing.identifiers.PersistingIdentifiersUpdater;

import signing.identifiers.SignatureSourceImpl;

import signing.identifiers.ReplacementStateImpl;

import app.authentication.steps.AuthStepResolver;

public final class DomainFactory implements BinaryFunction {

    /**
     * Shared by every object this factory builds, so all of them receive the same listener
     * instance.
     */
    public final EventListener dependencyProvider;

    /**
     * 0 builds IdentifiersWriterImpl, 1 PersistingIdentifiersUpdater, 2 SignatureSourceImpl, and
     * any other value, for example 3, ReplacementStateImpl.
     */
    public final int factoryIndex;

    public DomainFactory(EventListener dependencyProvider, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.dependencyProvider = dependencyProvider;
    }


    @Override
    public final Object invoke(Object receiver, Object parameterHolder) {
        switch (this.factoryIndex) {
            case 0: {

                // receiver must be a Scope, or the cast throws ClassCastException.
                Scope koinScope = (Scope) receiver;

                // Unqualified lookups return the default definition for the class; Koin throws if
                // none is registered.
                IdentifierWriterRef identifiersWriter
                        = (IdentifierWriterRef) koinScope.get(Reflection.getOrCreateKotlinClass(IdentifierWriterRef.class), null, null);

                IdentifierStore identifiersTransformer
                        = (IdentifierStore) koinScope.get(Reflection.getOrCreateKotlinClass(IdentifierStore.class), null, null);

                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);
                // The qualifier selects the auth flow's resolver rather than any unqualified
                // AuthStepResolver definition.
                AuthStepResolver authStepResolver
                        = (AuthStepResolver) koinScope.get(resolverClass, AuthFlowQualifiers.authFlowQualifier, null);

                // Argument order follows the constructor: writer reference, store, resolver, then
                // listener.
                IdentifiersWriterImpl implementation
                        = new IdentifiersWriterImpl(
                        identifiersWriter,
                        identifiersTransformer,
                        authStepResolver,
                        dependencyProvider
                );

                return implementation;
            }

            case 1: {

                Scope koinScope = (Scope) receiver;

                // Same inputs as case 0, except that IdentifierResolverRef replaces
                // IdentifierWriterRef.
                IdentifierResolverRef idsApi
                        = (IdentifierResolverRef) koinScope.get(Reflection.getOrCreateKotlinClass(IdentifierResolverRef.class), null, null);

                IdentifierStore idsHandler
                        = (IdentifierStore) koinScope.get(Reflection.getOrCreateKotlinClass(IdentifierStore.class), null, null);

                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);
                AuthStepResolver authStepResolver
                        = (AuthStepResolver) koinScope.get(resolverClass, AuthFlowQualifiers.authFlowQualifier, null);

                PersistingIdentifiersUpdater implementation
                        = new PersistingIdentifiersUpdater(
                        idsApi, idsHandler, authStepResolver, dependencyProvider);
                return implementation;
            }

            case 2: {

                Scope koinScope = (Scope) receiver;

                // Needs no IdentifierStore; besides the resolver and listener, the signature
                // source takes only the auth configuration repository.
                AuthConfigRepository api
                        = (AuthConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(AuthConfigRepository.class), null, null);

                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);
                AuthStepResolver authStepResolver
                        = (AuthStepResolver) koinScope.get(resolverClass, AuthFlowQualifiers.authFlowQualifier, null);

                SignatureSourceImpl signatureSource
                        = new SignatureSourceImpl(
                        api, authStepResolver, dependencyProvider);
                return signatureSource;
            }

            // Reached by any index other than 0, 1 or 2, so an out-of-range index builds a
            // ReplacementStateImpl rather than throwing.
            default: {

                Scope koinScope = (Scope) receiver;

                KeyStoreImpl keyStore = (KeyStoreImpl) koinScope.get(Reflection.getOrCreateKotlinClass(KeyStoreImpl.class), null, null);

                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);
                // The KeyStoreImpl is resolved before the resolver, so a missing key store fails
                // first.
                return new ReplacementStateImpl(keyStore, (AuthStepResolver) koinScope.get(resolverClass, AuthFlowQualifiers.authFlowQualifier, null), dependencyProvider);
            }
        }
    }
}
