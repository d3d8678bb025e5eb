/*
 * Builds the client's handshake request. buildHandshake reads device and app details from
 * DeviceInfo, asks SecurityCheckRunner for a privilege code and three named probes, adds biometric
 * and attestation status, and packs everything into a JSON handshake message returned in a Vector.
 * processMessage and processResponse hand their input to AuthEventProtocol and ServiceInfoRequest.
 * Every method also moves the static opState/opStateAlt pair, which all instances share, so the
 * parity tests depend on the order of calls across the whole process.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeRequest extends ServiceCallHandler implements RequestMessage {
    public static int branchCounter = 1;
    public static int savedBranchCounter;

    // Integrity counters; a wrong parity aborts the call.
    public static int opState;
    public static int opStateAlt = 1;
    public final SecurityCheckRunner environment;
    public final DeviceInfo deviceInfo;
    public final ValueListProvider securityInfo;
    public final NetworkSession appInfo;
    public final MessageDispatcher biometricChecker;
    public final SingletonFlag configuration;

    /**
     * The biometricStatus argument is stored in the field biometricChecker.
     */
    public HandshakeRequest(ServerMessageHandler serverMessageHandler, SecurityCheckRunner environment, SingletonFlag configuration, DeviceInfo deviceInfo, ValueListProvider securityInfo, NetworkSession appInfo, MessageDispatcher biometricStatus) {
        super(serverMessageHandler);
        this.environment = environment;
        this.deviceInfo = deviceInfo;
        this.configuration = configuration;
        this.securityInfo = securityInfo;
        this.appInfo = appInfo;
        this.biometricChecker = biometricStatus;
    }

    /**
     * Returns AuthEventProtocol's request for serviceInfo. When an intermediate counter sum is
     * odd, the request is still built but then discarded, and NullPointerException is thrown
     * instead.
     */
    public final Vector processMessage(final ServerInfo serviceInfo) {
        // Starting from opStateAlt 1, this gives 1+55=56, which is even, so the first check passes
        // and opState becomes 56.
        int state = opStateAlt + 55;
        opState = state % 128;
        if (state % 2 != 0) {
            AuthEventProtocol.buildAuthEventRequest(serviceInfo);
            throw null;
        }
        Vector vector = AuthEventProtocol.buildAuthEventRequest(serviceInfo);
        int next = opStateAlt + 111;
        opState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return vector;
    }

    /**
     * Returns a two-element Vector: the Integer 13568 followed by the serialized JSON handshake.
     */
    public final Vector buildHandshake() {
        final DeviceInfo deviceInfo = this.deviceInfo;
        final String clientType = deviceInfo.getClientType();
        final String sdkVersion = deviceInfo.getSdkVersion();
        Object[] attestationChecker = new Object[2];
        final SecurityCheckRunner environment = this.environment;
        attestationChecker[0] = environment;
        final SingletonFlag configuration = this.configuration;
        attestationChecker[1] = configuration;
        // dispatch receives an argument array, two integer keys and the runner's identity hash;
        // called with environment and configuration, it yields the privilege code mapped below.
        int magic = SecurityCheckRunner.dispatch(attestationChecker, 1392935723, -1392935723, System.identityHashCode(environment)).intValue();
        int state = (opState + 103) % 128;
        opStateAlt = state;
        // 1 means rooted, 5 means the protection layer reported an error
        String osPrivilege;
        // Any code other than 1 or 5 maps to "default"; for example, 3 gives "default".
        if (magic != 1) {
            osPrivilege = magic != 5 ? "default" : "dexguard_error";
        } else {
            state += 61;
            opState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            osPrivilege = "root";
        }
        final String osVersion = deviceInfo.getOsVersion();
        final String osType = deviceInfo.getPlatform();
        final String deviceLanguage = deviceInfo.getLanguage();
        final String deviceMake = deviceInfo.getManufacturer();
        final String deviceModel = deviceInfo.getModel();
        ArrayList<String> compromiseTypes = new ArrayList<>();
        // Each probe passes the runner plus a check name, and a result of 1 appends one label. The
        // list therefore holds at most three labels, always in the order compromise, vulnerable,
        // harmful_apps.
        if (SecurityCheckRunner.dispatch(new Object[]{environment, "root"}, 1885428570, -1885428568, System.identityHashCode(environment)).intValue() == 1) {
            opState = (opStateAlt + 103) % 128;
            compromiseTypes.add("compromise");
        }
        if (SecurityCheckRunner.dispatch(new Object[]{environment, "busybox"}, 1885428570, -1885428568, System.identityHashCode(environment)).intValue() == 1) {
            compromiseTypes.add("vulnerable");
        }
        if (SecurityCheckRunner.dispatch(new Object[]{environment, "blacklist_apps"}, 1885428570, -1885428568, System.identityHashCode(environment)).intValue() == 1) {
            int appsState = opStateAlt + 39;
            opState = appsState % 128;
            if (appsState % 2 != 0) {
                compromiseTypes.add("harmful_apps");
                throw null;
            }
            compromiseTypes.add("harmful_apps");
        }
        String detectReason;
        // No labels gives an empty context string. Otherwise the labels are joined with commas:
        // with the first two probes flagged, the result is "compromise,vulnerable".
        if (compromiseTypes.isEmpty()) {
            int emptyState = opStateAlt + 33;
            opState = emptyState % 128;
            if (emptyState % 2 != 0) {
                throw null;
            }
            detectReason = "";
        } else {
            StringBuilder compromiseHistory = new StringBuilder();
            int compromiseCount = compromiseTypes.size() - 1;
            for (int index = 0; index < compromiseTypes.size(); index++) {
                compromiseHistory.append(compromiseTypes.get(index));
                // The comma is skipped only after the last label, so the string never ends with a
                // separator.
                if (index != compromiseCount) {
                    int indexCheckResult = opState + 67;
                    opStateAlt = indexCheckResult % 128;
                    if (indexCheckResult % 2 == 0) {
                        compromiseHistory.append(",");
                        throw null;
                    }
                    compromiseHistory.append(",");
                }
            }
            detectReason = compromiseHistory.toString();
        }
        final String biometricStatus = io.sentry.V0_2.A(this.biometricChecker.getEnrolmentState());
        final String appAttestationStatus = AttestationHelper.getAttestationProvider(configuration);
        final String packageName = deviceInfo.getPackageName();
        // These steps read and write DeviceInfo's own static counters, so building a handshake
        // also moves DeviceInfo.opState.
        int versionState = DeviceInfo.opStateAlt;
        int buildState = versionState + 85;
        DeviceInfo.opState = buildState % 128;
        if (buildState % 2 == 0) {
            throw null;
        }
        final String appVersion = deviceInfo.appVersionName;
        int nameState = versionState + 27;
        DeviceInfo.opState = nameState % 128;
        if (nameState % 2 == 0) {
            throw null;
        }
        versionState += 67;
        DeviceInfo.opState = versionState % 128;
        final String appBuild = deviceInfo.appVersionCode;
        final String appName = DeviceInfo.dispatch(new Object[]{deviceInfo}, 494599499, -494599499, System.identityHashCode(deviceInfo));
        String accessPoint = "";
        // org.json's put with a null value removes the key, so provider_id never appears in the
        // message, while access_point is sent as an empty string.
        String providerId = null;
        ServiceLocator4.getService();
        LocalNetwork.check();
        Vector vector;
        try {
            JSONObject data = new JSONObject();
            data.put("version", sdkVersion);
            data.put("app_type", clientType);
            data.put("os_privilege", osPrivilege);
            data.put("os_version", osVersion);
            data.put("os_type", osType);
            data.put("device_language", deviceLanguage);
            data.put("device_make", deviceMake);
            data.put("device_model", deviceModel);
            data.put("application_version", appVersion);
            data.put("application_name", appName);
            data.put("application_package", packageName);
            data.put("application_build", appBuild);
            data.put("provider_id", providerId);
            data.put("os_privilege_context", detectReason);
            data.put("biometric_enrolment_status", biometricStatus);
            data.put("app_attestation_capability", appAttestationStatus);
            data.put("access_point", accessPoint);

            // JsonResponseBuilder receives the type "handshake", the string "1" and the data
            // object under the key "data", and its result is serialized as the payload.
            final JSONObject jsonObject = JsonResponseBuilder.buildMessage("handshake", "1", "data", data);

            vector = new Vector();
            // Consumers of this Vector get the Integer code at index 0 and the JSON text at index
            // 1.
            vector.addElement(13568);
            vector.addElement(jsonObject.toString());
        } catch (final JSONException exception) {
            // Only the exception's text is kept; the JSONException is not attached as a cause.
            throw new RuntimeException(exception.toString());
        }
        opState = (opStateAlt + 121) % 128;
        return vector;
    }

    /**
     * Hands request to ServiceInfoRequest.buildServiceInfo after deriving opStateAlt from opState.
     */
    public final Vector processResponse(final ServerEntry request) {
        int state = opState + 97;
        opStateAlt = state % 128;
        Vector vector;
        if (state % 2 == 0) {
            vector = ServiceInfoRequest.buildServiceInfo(request);
            int fault = 37 / 0;
        } else {
            vector = ServiceInfoRequest.buildServiceInfo(request);
        }
        return vector;
    }
}
