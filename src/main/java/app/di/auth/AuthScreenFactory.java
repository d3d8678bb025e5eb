/*
 * Builds authentication step objects for Koin definitions, one new instance per call. The
 * factoryIndex chosen at construction picks which type invoke builds. Each branch casts the
 * receiver to a Koin Scope, resolves its collaborators from that scope by class, and passes them
 * with the shared TpmKeyManager to a new object. AuthStepResolver is always looked up under
 * AuthFlowQualifiers.authFlowQualifier rather than as the unqualified definition.
 */
package app.di.auth;

import app.auth8.TpmKeyManager;

import app.biometrics.BiometricBundle;

import app.deviceauth.DeviceAuthRepository;

import app.di9.BinaryFunction;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.authentication.steps.AuthStepResolver;

import lockscreen.auth.LockscreenAuthStarter;

import enrollment.DeviceEnrollmentStep;

import authflow.BiometricAuthStep;

import keystore.LockscreenAuthStep;

public final class AuthScreenFactory implements BinaryFunction {

    /**
     * Fixed per instance; 0 to 4 select a specific product, and any other value falls to the
     * default branch.
     */
    public final int factoryIndex;
    /**
     * Passed unchanged into every object this factory builds.
     */
    public final TpmKeyManager dependency;

    public AuthScreenFactory(TpmKeyManager dependency, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(Object receiver, Object parameterHolder) {
        // Mapping: 0 lockscreen starter, 1 device enrollment step, 2 biometric step, 3 lockscreen
        // step, 4 device repository; an index such as 5 or -1 builds a BiometricBundle.
        switch (this.factoryIndex) {
            case 0: {

                // receiver must be a Scope in every branch, or the cast throws
                // ClassCastException.
                Scope koinScope = (Scope) receiver;

                // A null qualifier and null parameters ask Koin for the default unqualified
                // definition of the class; Koin throws if none is registered, so the branch fails
                // before constructing anything.
                com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi lockScreenService
                        = (com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi) koinScope.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi.class), null, null);

                // The lockscreen API comes from the scope, while the key manager comes from this
                // factory.
                return new LockscreenAuthStarter(lockScreenService, this.dependency);
            }

            case 1: {

                Scope koinScope = (Scope) receiver;

                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);

                // The qualifier selects the auth flow's resolver; a resolver registered without
                // that qualifier would not match this lookup.
                AuthStepResolver authStepResolver
                        = (AuthStepResolver) koinScope.get(resolverClass,
                        AuthFlowQualifiers.authFlowQualifier, null);

                com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi deviceService
                        = (com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi) koinScope.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi.class), null, null);

                return new DeviceEnrollmentStep(this.dependency, authStepResolver);

            }
            case 2: {

                Scope koinScope = (Scope) receiver;

                com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment authBiometricService
                        = (com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment) koinScope.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment.class), null, null);
                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);

                // Resolution follows argument order, so a missing biometric service fails before
                // the resolver is looked up.
                BiometricAuthStep repository
                        = new BiometricAuthStep(
                        authBiometricService,
                        this.dependency,
                        (AuthStepResolver) koinScope.get(resolverClass, AuthFlowQualifiers.authFlowQualifier, null)
                );

                return repository;
            }

            case 3: {

                Scope koinScope = (Scope) receiver;

                com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi lockscreenService
                        = (com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi) koinScope.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi.class), null, null);

                KClass resolverClass = Reflection.getOrCreateKotlinClass(AuthStepResolver.class);

                LockscreenAuthStep repository
                        = new LockscreenAuthStep(
                        lockscreenService,
                        this.dependency,
                        (AuthStepResolver) koinScope.get(resolverClass, AuthFlowQualifiers.authFlowQualifier, null)
                );

                return repository;
            }

            case 4: {

                Scope koinScope = (Scope) receiver;

                com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi enrollDeviceApi
                        = (com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi) koinScope.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi.class), null, null);

                // Unlike the step branches, this repository takes no resolver, only the enrollment
                // API and the key manager.
                DeviceAuthRepository repository
                        = new DeviceAuthRepository(
                        enrollDeviceApi,
                        this.dependency
                );

                return repository;
            }

            // Reached by any index outside 0 to 4, which builds a BiometricBundle rather than
            // throwing.
            default: {
                Scope koinScope = (Scope) receiver;

                com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment biometricService
                        = (com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment) koinScope.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment.class), null, null);

                BiometricBundle biometricBundle
                        = new BiometricBundle(
                        biometricService,
                        this.dependency
                );

                return biometricBundle;
            }
        }
    }
}
