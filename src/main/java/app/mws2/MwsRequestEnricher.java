/*
 * Fills one part of an outgoing MWS request body from a source object, with the integer type
 * choosing both how source is cast and which part is set. Type 0 rejects the request while a
 * reference count is above zero. Type 1 sets the app instance id, registering an instance when
 * none is stored. Types 2, 3 and 4 set the bundle id, the device info and the session id, and any
 * other value sets the third-party app instance ids. The two typed constructors fix the type to 3
 * or 2 and null-check the source; the generic one pairs the two as given, so a mismatch only fails
 * with ClassCastException inside send.
 */
package app.mws2;

import app.bundle2.AppBundle;
import app.error.ApiException;
import app.identity5.AppInstanceIdsHolder;
import app.instance.AppInstance;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;
import app.mws4.RequestSender;
import app.network.monitor.DeviceInfo;
import app.network.monitor.DeviceInfoProvider;
import app.notification.PushConfig;
import app.refcount.ReferenceCounter;
import app.refcount.SessionRefresher;
import app.registration2.AppInstanceRegistration;

import com.albedor.tpmw.mws.v2.MwsBundleId;
import com.albedor.tpmw.mws.v2.MwsDeviceInfo;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link RequestSender} which fills one part of the request body, or for
 * {@code type} 0 rejects the request; {@code type} selects what {@code source} is and what is done.
 */
public final class MwsRequestEnricher implements RequestSender {
    public final Object source;
    public final int type;

    public MwsRequestEnricher(DeviceInfoProvider deviceInfoProvider) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        this.source = deviceInfoProvider;
    }

    /**
     * This is the only way to get types 0, 1, 4 or any other value, since no typed constructor
     * sets them; neither argument is checked.
     */
    public MwsRequestEnricher(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    public MwsRequestEnricher(AppBundle appBundle) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(appBundle, "appBundle");
        this.source = appBundle;
    }

    @Override
    public void send(MwsRequestBodyV2 requestBody) throws ApiException {
        switch (type) {
            case 0:
                ReferenceCounter rc = (ReferenceCounter) source;
                // Any positive count blocks the request with error 101013. A count of zero or
                // below lets send return without touching the body.
                if (rc.count > 0) {
                    throw ApiException.builder(ErrorFactory.create(MwsError.factory, 101013, null, 6)).build();
                }

                break;
            case 1:
                AppInstanceRegistration registration = (AppInstanceRegistration)source;
                AppInstance mwsAppInstance;
                // Holding the registration's lock makes the lookup, the registration and
                // markRegistered one step for every sender that locks the same object.
                synchronized (registration) {
                    // A stored instance is reused as is; registration happens only when this
                    // returns null.
                    AppInstance appInstance = registration.pushTokenProvider.get();
                    if (appInstance != null) {
                        mwsAppInstance = appInstance;
                    } else {
                        PushConfig pushConfig = registration.pushNotificationApi.get();
                        // Error codes 7150-7154: reset the key provider and register once more
                        if (pushConfig != null) {
                            try {
                                mwsAppInstance = registration.register(pushConfig);
                            } catch (ApiException e) {
                                switch (e.error.getCode()) {
                                    case 7150:
                                    case 7151:
                                    case 7152:
                                    case 7153:
                                    case 7154:
                                        registration.keyProvider.reset();
                                        // The retry is not caught, so a second failure with any
                                        // code propagates to the caller.
                                        mwsAppInstance = registration.register(pushConfig);
                                        break;
                                    default:
                                        throw e;
                                }
                            }

                            // This is reached only after one of the two register calls returned,
                            // so a failed registration leaves the push config unmarked.
                            registration.pushNotificationApi.markRegistered(pushConfig);
                        } else {
                            try {
                                // Without a push config the instance is registered with null, and
                                // nothing is marked afterwards.
                                mwsAppInstance = registration.register(null);
                            } catch (ApiException e) {
                                switch (e.error.getCode()) {
                                    case 7150:
                                    case 7151:
                                    case 7152:
                                    case 7153:
                                    case 7154:
                                        registration.keyProvider.reset();
                                        mwsAppInstance = registration.register(null);
                                        break;
                                    default:
                                        throw e;
                                }
                            }
                        }
                    }

                }
                // Every path that reaches here has assigned mwsAppInstance, either from the stored
                // instance or from a successful register.
                requestBody.setAppInstanceId(mwsAppInstance.instanceId);
                break;
            case 2:
                AppBundle appBundle = (AppBundle) source;
                // A null appBundle fails here with NullPointerException before any field is read.
                appBundle.getClass();
                String versionSuffix = appBundle.versionSuffix;
                long buildTimestamp = appBundle.buildTimestamp.milliseconds;
                // Only the build timestamp and the version suffix come from the bundle; the
                // platform, numeric build code, version name and application id are constants.
                requestBody.setBundleId(new MwsBundleId("ANDROID", buildTimestamp, 2025081001, "2.7.1", versionSuffix, "com.sixgroup.debixplus"));
                break;
            case 3:
                // The provider is asked again on each send, so the body carries whatever it
                // returns at that moment.
                DeviceInfo deviceInfo = ((DeviceInfoProvider) source).get();
                String mft = deviceInfo.manufacturer;
                String model = deviceInfo.model;
                String sp = deviceInfo.name;
                int os = deviceInfo.osVersion;
                ArrayList lps = deviceInfo.languagePriorities;
                requestBody.setDeviceInfo(new MwsDeviceInfo("ANDROID", mft, model, sp, os, lps));
                break;

            case 4:
                SessionRefresher sessionRefresher = (SessionRefresher) source;
                String sessionId;
                // The check and the refresh run under the refresher's lock, so concurrent senders
                // on the same object cannot interleave them. The inner lock on the same object is
                // reentrant and adds no waiting.
                synchronized (sessionRefresher) {
                    synchronized (sessionRefresher) {
                        sessionId = sessionRefresher.sessionId;
                    }

                    if (sessionId == null) {
                        // When no id is stored, the id returned by the refresh is what goes into
                        // the body.
                        sessionId = sessionRefresher.refreshSession();
                    }

                }

                requestBody.setMwsSessionId(sessionId);
                break;
            default:
                // Any type outside 0 to 4 lands here, so an unexpected type is read as an
                // AppInstanceIdsHolder.
                AppInstanceIdsHolder appInstanceIdsHolder = (AppInstanceIdsHolder) source;
                // The registry's map view is handed over through a raw cast to Map.
                requestBody.setThirdPartyAppInstanceIds((java.util.Map) appInstanceIdsHolder.thirdPartyAppInstanceIdsRegistry.asMap());
        }
    }
}
