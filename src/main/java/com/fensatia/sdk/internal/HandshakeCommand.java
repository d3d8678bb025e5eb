/*
 * Collects device and app facts for the handshake and packs them into the Vector that buildError
 * returns. It reads the version, client type, app name, maker, model, platform and OS version from
 * the session's device info. It also runs a root check, asks the encoder's delegate whether
 * fingerprint is supported, gets the attestation provider and biometric status, Base64-encodes the
 * session key pair's public key and reads the current time. A connected session gets these as a
 * JSON handshake message, and any other session gets them as a fixed-order list. cancelChain
 * flushes the client before the base cancel runs.
 */
package com.fensatia.sdk.internal;

import android.security.keystore.KeyInfo;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.crypto.SecretKeyFactory;

import app.session4.ErrorCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeCommand extends BaseTask {
    public static int counterA;
	@Override
	public final void cancelChain(ErrorCode error) {
		client.flush();
		super.cancelChain(error);
		if ((counter + 13) % 2 == 0) {
			throw null;
		}
	}
	@Override
	public final boolean shouldRetry() {
		return (counter + 123) % 2 != 0;
	}
	@Override
	public final Object buildResult() {
		int next = counter + 39;
		int step = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		step += 111;
		counter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return HandshakeCommand.class;
	}
	@Override
	public final Object buildError() {
		Object[] args = new Object[2];
		String sdkVersion = this.session.deviceInfo.getSdkVersion();
		String clientType = this.session.deviceInfo.getClientType();
		String appName = this.session.deviceInfo.getAppName();
		String manufacturer = this.session.deviceInfo.getManufacturer();
		String model = this.session.deviceInfo.getModel();
		String operatingSystem = this.session.deviceInfo.getPlatform();
		String osVersion = this.session.deviceInfo.getOsVersion();
		
		// args[0] holds the transport and args[1] the HTTP client. The dispatch receives both,
		// together with the transport's identity hash.
		SecurityCheckRunner transport = (SecurityCheckRunner) (args[0] = this.session.transport);
		args[1] = this.session.httpClient;
		String osPrivilege;
		// A result of 1 marks the device as rooted.
		if (SecurityCheckRunner.dispatch(args, -209321581, 209321591, System.identityHashCode(transport)).intValue() == 1) {
			Session.phase = (Session.cycle + 13) % 128;
			osPrivilege = "root";
		} else {
			osPrivilege = "default";
		}
		
		MessageDispatcher encoder = this.session.encoder;
		int encoderStep = MessageDispatcher.cycle + 101;
		MessageDispatcher.phase = encoderStep % 128;
		int encoderParity = encoderStep % 2;
		// hasFingerprint later decides whether android_fingerprint is listed in the multifactor
		// array.
		boolean hasFingerprint = ((ExecutorHolder) encoder.delegate).isSupported();
		if (encoderParity != 0) {
			int fault = 51 / 0;
		}
		int encoderNext = MessageDispatcher.phase + 27;
		MessageDispatcher.cycle = encoderNext % 128;
		if (encoderNext % 2 == 0) {
			int fault = 46 / 0;
		}
		String appAttestation = AttestationHelper.getAttestationProvider(this.session.httpClient);
		String biometricEnrolmentStatus = io.sentry.V0_2.A(encoder.getBiometricStatus());
		CryptoProvider.getInstance();
		int providerStep = CryptoState.cycle + 67;
		CryptoState.phase = providerStep % 128;
		if (providerStep % 2 != 0) {
			throw null;
		}
		// This Base64 text becomes secure_data_key in the JSON form. The list form does not use
		// it.
		String encodedPublicKey = Base64Codec.encodeToString(10, this.session.keyStore.getKeyPair().getPublic().getEncoded());
		
		int deviceStep = DeviceInfo.cycle + 33;
		DeviceInfo.phase = deviceStep % 128;
		int sdkFlag;
		// When the keystore policy check passes, the cached key's spec is looked up through
		// SecretKeyFactory, and any lookup exception is rethrown as a RuntimeException. sdkFlag is
		// 1 on both branches.
		if (((gn.KeystorePolicy) this.session.deviceInfo.listener).b()) {
			DeviceInfo.cycle = (DeviceInfo.phase + 109) % 128;
			KeyStoreHelper2.phase = (KeyStoreHelper2.cycle + 67) % 128;
			try {
				String algorithm = KeyStoreHelper2.cachedKey.getAlgorithm();
				int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				byte key = (byte) (48 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
				sdkFlag = 1;
				Object[] provider = new Object[1];
				KeyStoreHelper2.decodeString(key, length, "", provider);
				// Queries whether the stored key lives in secure hardware; the answer is not used.
				((KeyInfo) SecretKeyFactory.getInstance(algorithm, ((String) provider[0]).intern())
						.getKeySpec(KeyStoreHelper2.cachedKey, KeyInfo.class)).isInsideSecureHardware();
			} catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException e) {
				throw new RuntimeException(e);
			}
			KeyStoreHelper2.phase = (KeyStoreHelper2.cycle + 125) % 128;
			DeviceInfo.phase = (DeviceInfo.cycle + 115) % 128;
		} else {
			sdkFlag = 1;
		}
		
		Session.phase = (Session.cycle + 75) % 128;
		// getTimeInMillis counts milliseconds since the epoch whatever the zone, so
		// device_unix_time carries milliseconds, not seconds.
		long timeInMillis = Calendar.getInstance(TimeZone
				.getTimeZone("UTC")).getTimeInMillis();
		Session.cycle = (Session.phase + 27) % 128;
		Long deviceUnixTime = Long.valueOf(timeInMillis);
		
		Vector data = new Vector();
		// A connected session gets a two-item Vector: the code 16384, then the JSON text of the
		// handshake message.
		if(this.session.isConnected()) {
			Version protocolVersion = this.session.getContext();
			Version defaultVersion = ProtocolVersions.defaultVersion;
			
			try {
				JSONObject dataJson = new JSONObject();
				dataJson.put("app_version", sdkVersion);
				dataJson.put("app_type", clientType);
				dataJson.put("app_language", appName);
				dataJson.put("device_make", manufacturer);
				dataJson.put("device_model", model);
				dataJson.put("os_type", operatingSystem);
				dataJson.put("os_version", osVersion);
				dataJson.put("os_privilege", osPrivilege);
				dataJson.put("biometric_enrolment_status", biometricEnrolmentStatus);
				dataJson.put("app_attestation_capability", appAttestation);
				
				JSONArray multifactorArray = new JSONArray();
				if(hasFingerprint) {
					multifactorArray.put("android_fingerprint");
				}
				
				// app_pin is always added, so the array is never empty and the length check below
				// always passes.
				multifactorArray.put("app_pin");
				
				if (multifactorArray.length() != 0) {
					dataJson.put("multifactor", multifactorArray);
				}
				
				dataJson.put("supported_feature_version", "1.0");
				dataJson.put("secure_data_key", encodedPublicKey);
				dataJson.put("device_unix_time", deviceUnixTime);
				
				// "handshake" is passed as both name arguments, together with the source of the
				// session's protocol version.
				JSONObject request = JsonResponseBuilder.buildMessage("handshake",
						protocolVersion.source, "handshake", dataJson);
				
				data.addElement(Integer.valueOf(16384));
				data.addElement(request.toString());
			} catch (JSONException e) {
				throw new RuntimeException(e.toString());
			}
		}else {
			// The disconnected form is positional, so whatever reads this Vector depends on this
			// order. The items are 12590, the SDK version, 31000, 2, the maker, model and
			// platform, an empty entry, the OS version, the rooted flag and the SDK flag.
			data.addElement(Integer.valueOf(12590));
			data.addElement(sdkVersion);
			data.addElement(Integer.valueOf(31000));
			data.addElement(Integer.valueOf(2));
			data.addElement(manufacturer);
			data.addElement(model);
			data.addElement(operatingSystem);
			data.addElement("");
			data.addElement(osVersion);
			int rooted;
			// rooted is 1 only when the root check set osPrivilege to "root".
			if (osPrivilege.equals("root")) {
				rooted = 1;
			} else {
				Session.cycle = (Session.phase + 101) % 128;
				rooted = 0;
			}
			data.addElement(rooted);
			// sdkFlag stays 1 only for the client type "sdk", and any other type sends 0. For
			// example, clientType "app" gives sdkFlag 0.
			if (clientType.equals("sdk")) {
				Session.cycle = (Session.phase + 9) % 128;
			} else {
				sdkFlag = 0;
			}
			data.addElement(sdkFlag);
			Session.cycle = (Session.phase + 77) % 128;
		}
		
		return data;
	}
	public static int counter = 100;
	public HandshakeCommand(OperationDispatcher dispatcher) {
		super(dispatcher);
	}
}
