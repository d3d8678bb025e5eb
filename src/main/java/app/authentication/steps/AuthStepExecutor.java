/*
 * Runs authentication steps one after another, dispatching each by its type to a handler for
 * signing-key, remote, device, biometric, lockscreen or custom authentication. resolve executes a
 * step, and while the result names a next step it resolves that one in turn, returning the flow id
 * of the step that ends the chain. Device, biometric and lockscreen auth switch to the step's
 * alternative when the capability is missing, and fail with error code 105004 when no alternative
 * is given. The three enroll handlers create a local key, send its encoded form with the flow id,
 * and clear the key if the request fails with an ApiException.
 */
package app.authentication.steps;

import app.biometrics.BiometricBundle;
import app.biometrics.ServiceBundle;
import app.call.RegistrationThunk;
import app.deviceauth.DeviceAuthRepository;
import app.deviceauth.FinishDeviceAuthRepository;
import codec.Base64Codec;
import app.error.ApiException;
import app.error.ApiExceptionBuilder;
import app.errors.ErrorCodes;
import app.auth8.TpmKeyManager;
import app.meta.IntHashes;
import kotlin.jvm.internal.Intrinsics;
import app.startdata.StartDeviceAuthData;
import auth.component.AuthComponentFactory;
import auth.component.AuthComponentImpl;
import authnavigation.AuthNavigationLauncher;
import bindings.BindingsRegistry;
import com.google.common.base.Optional;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;
import com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricCall;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceCall;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenCall;
import java.security.Key;
import lockscreen.auth.LockscreenAuthStarter;
import lockscreen.auth.LockscreenDependencies;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AuthStepExecutor implements AuthStepResolver {
    /**
     * Handles IDENTIFIER_AUTH steps (ordinal 0).
     */
    public final AuthComponentImpl enrollSigningKey;
    /**
     * Handles DEVICE_ENROLL steps: holds the device key manager and the enroll service.
     */
    public final DeviceAuthRepository deviceEnroll;
    /**
     * Handles BIO_AUTH steps: holds the availability config and the service that runs the step.
     */
    public final ServiceBundle biometricAuth;
    /**
     * Handles LOCKSCREEN_ENROLL steps: holds the lockscreen key manager and the enroll service.
     */
    public final LockscreenAuthStarter lockscreenEnroll;
    public final Logger logger = LoggerFactory.getLogger(AuthStepExecutor.class);
    /**
     * Handles CUSTOM_AUTH steps.
     */
    public final BindingsRegistry customAuth;
    /**
     * Handles DEVICE_AUTH steps: holds the device signer and the start device auth service.
     */
    public final FinishDeviceAuthRepository deviceAuth;
    /**
     * Handles BIO_ENROLL steps: holds the biometric key store and the enroll service.
     */
    public final BiometricBundle biometricEnroll;
    /**
     * Handles LOCKSCREEN_AUTH steps: holds the lockscreen availability config and the session that
     * runs the step.
     */
    public final LockscreenDependencies dravaVel;
    /**
     * Handles CREDENTIAL_AUTH, OTP_AUTH, PUSH_NOTIFICATION_AUTH, SELECTION_AUTH and
     * DOCUMENT_SIGNING_AUTH steps.
     */
    public final AuthNavigationLauncher remoteAuth;

    public AuthStepExecutor(AuthComponentImpl authComponentImpl, AuthNavigationLauncher authNavigationLauncher, DeviceAuthRepository deviceAuthRepository, FinishDeviceAuthRepository finishDeviceAuthRepository, BiometricBundle biometricBundle, ServiceBundle serviceBundle, LockscreenAuthStarter dravaVelStarter, LockscreenDependencies lockscreenDependencies, BindingsRegistry customAuthHandler) {
        this.enrollSigningKey = authComponentImpl;
        this.remoteAuth = authNavigationLauncher;
        this.deviceEnroll = deviceAuthRepository;
        this.deviceAuth = finishDeviceAuthRepository;
        this.biometricEnroll = biometricBundle;
        this.biometricAuth = serviceBundle;
        this.lockscreenEnroll = dravaVelStarter;
        this.dravaVel = lockscreenDependencies;
        this.customAuth = customAuthHandler;
    }

    /**
     * Synchronized on this executor, so only one chain runs at a time per instance. The recursive
     * call re-enters the same monitor, which Java allows, and each further step adds a stack
     * frame. Example: if A yields next step B and B yields none, resolve(A) returns
     * Optional.of(B.authFlowId).
     */
    @Override
    public final synchronized Optional resolve(AuthError step) throws ApiException {
        Optional optional;
        AuthError e;
        optional = executeStep(step).nextStep;
        if (optional.isPresent()) {
            // The only effect of this call is to throw if the logger is null.
            this.logger.getClass();
            AuthStepResolver resolver = this;
            e = (AuthError) optional.get();
            return resolver.resolve(e);
        }
        this.logger.getClass();
        // Reached only for a step whose result names no next step, so this flow id becomes the
        // result of the whole chain.
        return Optional.of(((AuthStep) step).authFlowId);
    }

    /**
     * Any throwable from a handler, including a checked ApiException, leaves through rethrow as
     * the same object, not wrapped.
     */
    public final AuthStepResult executeStep(AuthError authError) {
        try {
            AuthStep it = (AuthStep) authError;
            // Dispatch is by Exported ordinal, so the case numbers follow the enum's declaration
            // order: 0 IDENTIFIER_AUTH, 3 DEVICE_AUTH, 4 DEVICE_ENROLL, 5 BIO_AUTH, 6 BIO_ENROLL,
            // 7 LOCKSCREEN_AUTH, 8 LOCKSCREEN_ENROLL and 12 CUSTOM_AUTH. Reordering the enum
            // changes which handler runs.
            switch (it.type.ordinal()) {
                case 0: {
                    AuthComponentImpl component = this.enrollSigningKey;
                    AuthComponentFactory factory = component.factory;
                    // Depending on IntHashes.ordinal(2), either the component view's resolver runs
                    // with the view's current source value or the component router resolves the
                    // step.
                    return IntHashes.ordinal(2) != 0 ? component.view.resolver.resolve(authError, component.view.source.get()) : component.router.resolve(authError);
                }
                case 1:
                case 2:
                case 9:
                case 10:
                case 11:
                    // Ordinals 1, 2, 9, 10 and 11 (credential, OTP, push notification, selection
                    // and document signing) all go to the navigation launcher.
                    return this.remoteAuth.authenticate(authError);
                case 3: {
                    FinishDeviceAuthRepository deviceAuthRepository = this.deviceAuth;
                    Logger logger2 = deviceAuthRepository.logger;
                    logger2.getClass();
                    // Device auth needs an enrolled device key. Without one, the alternative step,
                    // if any, becomes the next step and no request is sent.
                    if (deviceAuthRepository.deviceSigner.isEnrolled()) {
                        Optional optional = it.startData;
                        AuthFlowIdImpl checkedAuthFlowId = it.authFlowId;
                        // Fresh challenges are fetched only when start data is absent or holds
                        // another type. Otherwise the challenges and request id already in the
                        // start data are reused, and the start call is skipped.
                        if (!optional.isPresent() || !(optional.get() instanceof StartDeviceAuthData)) {
                            StartDeviceAuthApi startDeviceAuthApi = deviceAuthRepository.deviceAuthService;
                            startDeviceAuthApi.getClass();
                            Intrinsics.checkNotNullParameter(checkedAuthFlowId, "authFlowId");
                            StartDeviceAuthCall.RequestBody requestBody = new StartDeviceAuthCall.RequestBody(checkedAuthFlowId);
                            // Synchronous start call. The response must carry a request id and
                            // both challenges, and a null in any of them throws before finishing.
                            StartDeviceAuthCall.ResponseBody responseBody = (StartDeviceAuthCall.ResponseBody) startDeviceAuthApi.client.execute(requestBody, new RegistrationThunk(16, startDeviceAuthApi, requestBody)).body;
                            String requestId = responseBody.getRequestId();
                            Intrinsics.checkNotNull(requestId, "requestId");
                            String appInstanceChallenge = responseBody.getAppInstanceChallenge();
                            Intrinsics.checkNotNull(appInstanceChallenge, "appInstanceChallenge");
                            String deviceChallenge = responseBody.getDeviceChallenge();
                            Intrinsics.checkNotNull(deviceChallenge, "deviceChallenge");
                            // The arguments go in the order flow id, app instance challenge,
                            // device challenge, request id, which is not the order the response
                            // fields are read.
                            return deviceAuthRepository.finishDeviceAuth(checkedAuthFlowId, appInstanceChallenge, deviceChallenge, requestId);
                        }
                        StartDeviceAuthData startDeviceAuthData = (StartDeviceAuthData) optional.get();
                        return deviceAuthRepository.finishDeviceAuth(checkedAuthFlowId, startDeviceAuthData.appInstanceChallenge, startDeviceAuthData.deviceChallenge, startDeviceAuthData.requestId);
                    }
                    Optional optional2 = it.alternativeStep;
                    if (optional2.isPresent()) {
                        // The alternative is returned as the next step, so resolve runs it after
                        // this call.
                        return AuthStepResult.withNextStep((AuthStep) optional2.get());
                    }
                    // The biometric and lockscreen fallbacks use the same error code, 105004, when
                    // there is no alternative.
                    ApiExceptionBuilder builder = ApiException.builder(ErrorCodes.forCode(105004));
                    builder.identifier = "Device auth not possible, but alternative was not provided.";
                    throw builder.build();
                }
                case 4: {
                    DeviceAuthRepository deviceAuthRepository = this.deviceEnroll;
                    TpmKeyManager tpmKeyManager = deviceAuthRepository.deviceSigner;
                    Logger logger3 = deviceAuthRepository.logger;
                    logger3.getClass();
                    try {
                        // The key is created before the request so its encoded form can be sent;
                        // the Base64 text of getEncoded travels with the flow id.
                        Key enroll = tpmKeyManager.enroll();
                        EnrollDeviceApi enrollDeviceApi = deviceAuthRepository.deviceAuthService;
                        String encode = Base64Codec.encode(enroll.getEncoded());
                        AuthFlowIdImpl checkedAuthFlowId3 = it.authFlowId;
                        enrollDeviceApi.getClass();
                        EnrollDeviceCall.RequestBody requestBody2 = new EnrollDeviceCall.RequestBody(encode, checkedAuthFlowId3);
                        return enrollDeviceApi.client.executeAuthStep(requestBody2, new RegistrationThunk(14, enrollDeviceApi, requestBody2));
                    } catch (ApiException e) {
                        logger3.warn("Enrollment request failed. Removing the enrolled device signing key.", e);
                        tpmKeyManager.clear();
                        throw e;
                    }
                }
                case 5: {
                    ServiceBundle serviceBundle = this.biometricAuth;
                    // Without biometric availability, the step is replaced by its alternative, as
                    // for device auth.
                    if (!serviceBundle.config.isAvailable()) {
                        Optional optional3 = it.alternativeStep;
                        if (optional3.isPresent()) {
                            return AuthStepResult.withNextStep((AuthStep) optional3.get());
                        }
                        ApiExceptionBuilder builder = ApiException.builder(ErrorCodes.forCode(105004));
                        builder.identifier = "Biometric auth not possible, but the alternative step was not provided.";
                        throw builder.build();
                    }
                    // Reached only when biometrics are available.
                    return serviceBundle.service.resolve(authError);
                }
                case 6: {
                    BiometricBundle biometricBundle = this.biometricEnroll;
                    TpmKeyManager tpmKeyManager2 = biometricBundle.biometricStore;
                    Logger logger4 = biometricBundle.log;
                    logger4.getClass();
                    // Same enroll-then-clear-on-failure steps as device enrollment, using the
                    // biometric key store and the biometric enroll call.
                    try {
                        Key enroll2 = tpmKeyManager2.enroll();
                        BiometricEnrollment biometricEnrollment = biometricBundle.authenticator;
                        String encode2 = Base64Codec.encode(enroll2.getEncoded());
                        AuthFlowIdImpl checkedAuthFlowId4 = it.authFlowId;
                        biometricEnrollment.getClass();
                        EnrollBiometricCall.RequestBody requestBody3 = new EnrollBiometricCall.RequestBody(encode2, checkedAuthFlowId4);
                        return biometricEnrollment.apiClient.executeAuthStep(requestBody3, new RegistrationThunk(9, biometricEnrollment, requestBody3));
                    } catch (ApiException e2) {
                        logger4.warn("Enrollment request failed. Removing the enrolled biometric signing key.", e2);
                        tpmKeyManager2.clear();
                        throw e2;
                    }
                }
                case 7: {
                    LockscreenDependencies lockscreenDependencies = this.dravaVel;
                    // Same fallback rule as device and biometric auth, checked against the
                    // lockscreen config.
                    if (!lockscreenDependencies.lockscreenConfig.isAvailable()) {
                        Optional optional4 = it.alternativeStep;
                        if (optional4.isPresent()) {
                            return AuthStepResult.withNextStep((AuthStep) optional4.get());
                        }
                        ApiExceptionBuilder builder = ApiException.builder(ErrorCodes.forCode(105004));
                        builder.identifier = "Lockscreen auth was not possible, but no alternative step was provided.";
                        throw builder.build();
                    }
                    return lockscreenDependencies.lockscreenSession.resolve(authError);
                }
                case 8: {
                    LockscreenAuthStarter dravaVelStarter = this.lockscreenEnroll;
                    TpmKeyManager tpmKeyManager3 = dravaVelStarter.authRequest;
                    Logger logger5 = dravaVelStarter.logger;
                    logger5.getClass();
                    // Same enroll-then-clear-on-failure steps, using the lockscreen key manager
                    // and the lockscreen enroll call.
                    try {
                        Key enroll3 = tpmKeyManager3.enroll();
                        EnrollLockscreenApi enrollLockscreenApi = dravaVelStarter.lockscreenAuthenticator;
                        String encode3 = Base64Codec.encode(enroll3.getEncoded());
                        AuthFlowIdImpl checkedAuthFlowId5 = it.authFlowId;
                        enrollLockscreenApi.getClass();
                        EnrollLockscreenCall.RequestBody requestBody4 = new EnrollLockscreenCall.RequestBody(encode3, checkedAuthFlowId5);
                        return enrollLockscreenApi.client.executeAuthStep(requestBody4, new RegistrationThunk(21, enrollLockscreenApi, requestBody4));
                    } catch (ApiException e3) {
                        logger5.warn("Enrollment request failed. Removing the enrolled lockscreen signing key.", e3);
                        tpmKeyManager3.clear();
                        throw e3;
                    }
                }
                case 12: {
                    BindingsRegistry customAuthHandler = this.customAuth;
                    customAuthHandler.getClass();
                    // The registry is told about the step before the service locator runs it. A
                    // null result from authenticate throws at the check below.
                    customAuthHandler.registry.onAuthStep(authError);
                    AuthStepResult result = customAuthHandler.serviceLocator.authenticate(authError);
                    Intrinsics.checkNotNullExpressionValue(result, "execute(...)");
                    return result;
                }
                default:
                    // Any ordinal without its own case ends here, with the type's name in the
                    // message.
                    throw new IllegalStateException(("Unknown auth step type: " + it.type).toString());
            }
        } catch (Throwable thrown) {
            // Every throwable caught here is passed on as the same object. The throw statement
            // lets the method end without a return value.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, is thrown as
        // is, and callers need no throws clause.
        throw (T) thrown;
    }
}
