/*
 * Runs in one of two setups that reuse the same four fields with different types, chosen by the
 * constructor and recorded in mode. Mode 0 talks to a server: it enrolls or refreshes a secure
 * session (openSession, sendCredentials) and requests certificates for a public key
 * (fetchCertificates). Each exchange sends a signed binary frame through a NetworkSession,
 * addressed by a SenderIdProvider, and checks the server's reply code. Mode 1 manages a record
 * store through a NameResolver: writeRecords drops the store, reopens it and appends every record,
 * optionally encrypting each one with a BlockCipher. The casts in every method assume the fields
 * match the current mode.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Signature;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ConfigHolder implements ServiceMarker {
    public static int stateIndex;
    public static int stateCounter = 1;

	/**
	 * Fixed DER-encoded name bytes, passed as the subject argument in all three server exchanges.
	 */
	public static final byte[] commonNameDer = new byte[] { 48, 12, 49, 10, 48, 8, 6, 3, 85, 4, 3, 12, 1, 120 };
	/**
	 * Mode 1 holds the store's name as a String; mode 0 holds the ContextHolder that keeps the
	 * session key, token, session and signer.
	 */
	public final Object databaseName;
	/**
	 * openSession takes the server path only for 0; any other value takes the record store path.
	 * toString prints the store only for 1.
	 */
	public final int mode;
	/**
	 * Mode 1 holds the StreamAdapter, which stays null until writeRecords resolves it. Mode 0
	 * holds the TrustedCertificateList whose certificates act as CAs.
	 */
	public Object recordStore;
	/** In record store mode, null means records are stored unencrypted. */
	public Object cipher;
	/**
	 * Mode 1 holds the NameResolver that opens and drops stores; mode 0 holds the SenderIdProvider
	 * whose decoded id addresses each post.
	 */
	public final Object storeManager;

    public ConfigHolder() {
        this(0);
    }

	/** Neither setup: every field stays null, with the given mode. */
    public ConfigHolder(int i) {
        mode = i;
        databaseName = null;
        storeManager = null;
    }

	/**
	 * Record store setup. The manager, a non-null name and the config's translator as cipher are
	 * taken from config. recordStore stays null until writeRecords resolves it.
	 */
	public ConfigHolder(ManagedRecordStoreConfig config) {
		mode = 1;

		recordStore = null;
		cipher = null;
		storeManager = config.recordStoreManager;

		// Ensure name not null
		databaseName = new StringBuffer("").append(config.databaseName).toString();
		// This replaces the null set above. When the config's translator is null, records stay
		// unencrypted.
		cipher = config.translator;
	}

	/**
	 * Server setup in mode 0. Each collaborator is stored in the field that the mode 0 methods
	 * cast back.
	 */
	public ConfigHolder(SenderIdProvider msgSender, ContextHolder request, TrustedCertificateList trustedSet,
			NetworkSession binding) {
		mode = 0;

		storeManager = msgSender;
		databaseName = request;
		recordStore = trustedSet;
		cipher = binding;
		// get(0) needs at least one trusted certificate. It is re-parsed as a check, and any
		// failure surfaces as a RuntimeException from the constructor.
		X509Certificate cert = trustedSet.certificates.get(0);
		try {
			new X509CertificateParser(new ByteArrayInputStream(cert.getEncoded()), true, null, null);
		} catch (Exception e) {
			e.getMessage();
			throw new RuntimeException(e);
		}
	}

	public boolean hasNextRecord(com.google.android.gms.cloudmessaging.m_2 keyEnumeration)
			throws ClosedStoreException {
		// Throws a RuntimeException when the enumeration's g reports ready, and
		// ClosedStoreException when no store is open. Otherwise the result is true while the
		// store's available() exceeds the enumeration's d.
		if (((StatusProvider) keyEnumeration.g).isReady())
			throw new RuntimeException("Simple record enumeration still has more records.");
		if (recordStore == null)
			throw new ClosedStoreException(0);
		return ((StreamAdapter) recordStore).available() > keyEnumeration.d;
	}

	/**
	 * Replaces the store contents. openSession, in record store mode, drops the named table,
	 * resolve then opens a fresh store, and each record is appended. A record store is left open
	 * in recordStore afterwards.
	 */
	public void writeRecords(ManagedRecords.Record[] records) {
		try {
			openSession();

			recordStore = ((NameResolver) storeManager).resolve((String) databaseName);

			// A null element stops the loop with a NullPointerException. Records written before it
			// stay written, and the finally block still flushes.
			for (int ai = 0; ai < records.length; ai++) {
				ManagedRecords.Record record = records[ai];
				if (record == null) {
					throw new NullPointerException(
							"Please initialize record with record Id and exteranalizable instance before writing.");
				}

				// Force a new record id so that it appends rather than overwrites
				record.recordId = -1;

				writeRecord(record);
			}
		} finally {
			// The flush runs whether or not writing failed. Any SdkException raised here,
			// including the one for a missing store, is swallowed, so an exception from the loop
			// is the one that propagates.
			try {
				if (recordStore == null) {
					throw new ClosedStoreException(0);
				}

				((StreamAdapter) recordStore).flush();
			} catch (SdkException e) {

			}
		}
	}

	/**
	 * Serializes record.value with ExternalizableCodec and encrypts the bytes when a cipher is
	 * set. It then appends them as a new record or overwrites the existing recordId. Any failure,
	 * checked or not, is rethrown unchanged through sneakyThrow.
	 */
	public void writeRecord(ManagedRecords.Record record) {
		try {
			if (recordStore == null) {
				throw new ClosedStoreException(0);
			}

			if (record == null) {
				throw new NullPointerException(
						"Please initialize record with record Id and exteranalizable instance before writing.");
			}

			KeyRecord obj = (KeyRecord) record.value;
			if (obj == null) {
				throw new NullPointerException("Please initialize exteranalizable instance to write from.");
			}

			int recordId = record.recordId;
			BlockCipher blockCipher = (BlockCipher) cipher;

			// Example: writeRecords sets every recordId to -1, so each of its records takes this
			// branch and receives the id returned by readByte.
			if (recordId < 0) {
				// Create new record and get Id
				record.recordId = ((StreamAdapter) recordStore).readByte();
				byte[] recordBytes = ExternalizableCodec.writeExternalizable(obj);
				if (blockCipher != null) {
					try {
						recordBytes = blockCipher.encrypt(recordBytes);
					} catch (Exception e) {
						// An encryption failure is reduced to an SdkException carrying only the
						// original message.
						throw new SdkException(e.getMessage());
					}
				}
				((StreamAdapter) recordStore).readInto(recordBytes.length, recordBytes);
			} else {
				// Write into existing record
				byte[] recordBytes = ExternalizableCodec.writeExternalizable(obj);
				if (blockCipher != null) {
					try {
						recordBytes = blockCipher.encrypt(recordBytes);
					} catch (Exception e) {
						throw new SdkException(e.getMessage());
					}
				}
				((StreamAdapter) recordStore).write(recordBytes, recordId, recordBytes.length);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Needs an open store and a non-null record; the record's id is handed to the store's seek.
	 */
	public void removeRecord(ManagedRecords.Record record) {
		try {
			if (recordStore == null) {
				throw new ClosedStoreException(0);
			}

			if (record == null) {
				throw new NullPointerException(
						"Please initialize record with record Id and exteranalizable instance before writing.");
			}

			((StreamAdapter) recordStore).seek(record.recordId);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void sendCredentials(byte[] otpValue, byte[] remoteId) throws RegistrationException, IOException {
		// Enrolls with the server using a one-time value. It makes a new binding and a certificate
		// request signed over the serials of the current CAs. It makes sure the ContextHolder has
		// a session key and initializes its session. It signs a payload of otp, remote id and
		// request, posts it, and finishes the session with the reply body.
		DeviceBinding credentials = CertificateFactoryHolder.newBinding(2048);

		List certs = ((TrustedCertificateList) recordStore).certificates;
		BigInteger[] currSerials = CertificateUtils.serialNumbersOf(certs);

		byte[] subject = Asn1CertificateUtil.signCertificate(commonNameDer, credentials, currSerials);

		ContextHolder tokenRequest = (ContextHolder) databaseName;
		byte[] clientData = tokenRequest.key;
		CipherSession session = tokenRequest.session;
		// Pick a random key that the session does not know yet
		if (clientData == null) {
			while (true) {
				byte[] key2 = CertificateFactoryHolder.randomBytes(32);
				try {
					if (session.find(key2) != null) {
						continue;
					}
				} catch (SdkException o) {
					o.getMessage();
				}
				tokenRequest.key = key2;
				break;
			}
		}
		session.initialize(tokenRequest.key, commonNameDer, subject, credentials);

		// Payload layout: each field is a big-endian 2-byte length followed by its bytes, in the
		// order otp, remote id, signed request, then a single byte 1. For example, a 6-byte otp
		// starts with 00 06. Each length must fit in 16 bits.
		ByteArrayOutputStream payload_outputStream = new ByteArrayOutputStream();
		DataOutputStream payload_dos = new DataOutputStream(payload_outputStream);
		payload_dos.writeShort(otpValue.length);
		payload_dos.write(otpValue);
		payload_dos.writeShort(remoteId.length);
		payload_dos.write(remoteId);
		payload_dos.writeShort(subject.length);
		payload_dos.write(subject);
		payload_dos.writeByte(1);
		payload_dos.flush();
		byte[] payload = payload_outputStream.toByteArray();

		byte[] tokenSignature = tokenRequest.signer().sign(new SecureRandomSource(), payload);

		// Frame: byte -50, payload length, payload, signature length, signature. The signature
		// covers the payload bytes only.
		ByteArrayOutputStream finalPayload_outputStream = new ByteArrayOutputStream();
		DataOutputStream finalPayload_dos = new DataOutputStream(finalPayload_outputStream);
		finalPayload_dos.writeByte(-50);
		finalPayload_dos.writeShort(payload.length);
		finalPayload_dos.write(payload);
		finalPayload_dos.writeShort(tokenSignature.length);
		finalPayload_dos.write(tokenSignature);
		finalPayload_dos.flush();
		finalPayload_dos.close();
		byte[] finalPayload = finalPayload_outputStream.toByteArray();

		// Send the request to the server
		String key = ((SenderIdProvider) storeManager).decodeSenderId();
		byte[] response = ((NetworkSession) cipher).post(key,
				finalPayload);
		// The reply must start with byte -49, followed by a 2-byte unsigned length and that many
		// bytes. readFully throws EOFException when the reply is shorter.
		DataInputStream is2 = new DataInputStream(new ByteArrayInputStream(response));
		byte cCode = is2.readByte();

		if (cCode != -49) {
			throw new IOException("Incorrect response code");
		}

		int responseLen = is2.readUnsignedShort();
		byte[] finalResponse = new byte[responseLen];
		is2.readFully(finalResponse);
		// Apply the response to create a secure session
		tokenRequest.finish(finalResponse, credentials);
		tokenRequest.signer();
	}

	/**
	 * Asks the server to certify publicKey. A subject is built over the CA serials and signed
	 * through a NetworkSession wrapping credentials. The ContextHolder's token and that subject go
	 * out in a -48 frame signed by the ContextHolder. The method returns the server's chain in the
	 * order sent, only after every check below passes.
	 */
	public Certificate[] fetchCertificates(final Signature credentials, final byte[] publicKey) {
		try {
			final List certs = ((TrustedCertificateList) recordStore).certificates;
			final BigInteger[] currSerials = CertificateUtils.serialNumbersOf(certs);
			final byte[] subject = Asn1CertificateUtil.buildSubject(commonNameDer, publicKey, currSerials,
					new NetworkSession(19, credentials, null),
					null);

			final ByteArrayOutputStream payload_outputStream = new ByteArrayOutputStream();
			final DataOutputStream payload_dos = new DataOutputStream(payload_outputStream);

			final ContextHolder client = (ContextHolder) databaseName;
			// The token is generated on first use and reused on later calls.
			if (client.token == null) {
				client.generateToken();
			}
			final byte[] token = client.token;

			// Payload layout: token length and bytes, subject length and bytes, then a single byte
			// 1, each length a big-endian 2-byte value.
			payload_dos.writeShort(token.length);
			payload_dos.write(token);

			payload_dos.writeShort(subject.length);
			payload_dos.write(subject);
			payload_dos.writeByte(1);
			payload_dos.flush();
			byte[] payload = payload_outputStream.toByteArray();

			ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
			DataOutputStream dos3 = new DataOutputStream(baos3);
			dos3.writeByte(-48);
			dos3.writeShort(payload.length);
			dos3.write(payload);

			final ContextHolder client2 = (ContextHolder) databaseName;
			byte[] signedBytes = client2.signer().sign(new SecureRandomSource(), payload);
			dos3.writeShort(signedBytes.length);
			dos3.write(signedBytes);

			dos3.flush();
			byte[] msg = baos3.toByteArray();

			// Send the request to the server
			final String key = ((SenderIdProvider) storeManager).decodeSenderId();
			final byte[] responseData = ((NetworkSession) cipher).post(key, msg);
			ByteArrayInputStream is2 = new ByteArrayInputStream(responseData);
			DataInputStream dis2 = new DataInputStream(is2);
			// Receive the message from the server
			byte command = dis2.readByte();

			if ((command & 255) == 209) { // 0xd1
				int certLen = dis2.readUnsignedShort();
				byte[] certBytes = new byte[certLen];
				dis2.readFully(certBytes);
				CertificateFactory cf = CertificateFactory.getInstance("X.509");

				final Collection certCandidates = cf
						.generateCertificates(new ByteArrayInputStream(certBytes));
				// The path keeps the server's order, so the certificate for publicKey must come
				// first for both the path validation and the key check.
				final ArrayList<Certificate> requestedCerts = new ArrayList(certCandidates);

				CertificateFactory x509CertFact = CertificateFactory.getInstance("X.509");
				CertPath certPath = x509CertFact.generateCertPath(requestedCerts);

				CertificateUtils.rotation = (CertificateUtils.seed + 97) % 128;
				final CertPathValidator certPathValidator = CertPathValidator.getInstance(CertPathValidator
						.getDefaultType());

				if (certs == null) {
					throw new CertificateException("Could not load CA's");
				} else {
					// Every trusted certificate becomes a trust anchor. Revocation checking is
					// turned off, so validation needs no CRL or OCSP access.
					final HashSet<TrustAnchor> trustAnchors = new HashSet();
					final Iterator iterator = certs.iterator();
					CertificateUtils.rotation = (CertificateUtils.seed + 69) % 128;
					while (iterator.hasNext()) {
						X509Certificate currentCert = (X509Certificate) iterator.next();
						trustAnchors.add(new TrustAnchor(currentCert, null));
					}
					PKIXParameters params = new PKIXParameters(trustAnchors);
					params.setRevocationEnabled(false);

					// Validate the cert path
					certPathValidator.validate(certPath, params);

					final byte[] requestPublicKey = requestedCerts.get(0).getPublicKey()
							.getEncoded();
					CertificateUtils.rotation = (CertificateUtils.seed + 31) % 128;
					// The requested key and the certificate's key are compared byte for byte on
					// their encoded forms.
					if (!Arrays.equals(publicKey, requestPublicKey)) {
						throw new CertificateException("Incorrect PublicKey");
					}
					CertificateUtils.seed = (CertificateUtils.rotation + 43) % 128;
					// The leaf certificate must still be valid one day from now
					X509Certificate cert = (X509Certificate) requestedCerts.get(0);
					long now = System.currentTimeMillis();
					long x = TimeUnit.DAYS.toMillis(1);
					Date date = new Date(now + x);
					// checkValidity throws CertificateExpiredException or
					// CertificateNotYetValidException for the date one day ahead.
					cert.checkValidity(date);
					CertificateUtils.seed = (CertificateUtils.rotation + 49) % 128;
					Certificate[] certsToArray = requestedCerts.toArray(new Certificate[requestedCerts
							.size()]);
					return certsToArray;
				}
			} else {
				throw new IOException("Invalid certificate response: ".concat(String.valueOf(command)));
			}
		} catch (Throwable t) {
			// Validation and I/O failures leave unchanged through sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	/** Mode 0 sets up a secure session with the server; the record store mode deletes the store. */
	public final void openSession() {
		// The mode 0 flow chooses the key the same way as sendCredentials, but sends only the
		// signed request in a -51 frame. A -49 reply body finishes the ContextHolder session.
		try {
			switch (mode) {
			case 0:
				final DeviceBinding credentials = CertificateFactoryHolder.newBinding(2048);
				final List certs = ((TrustedCertificateList) recordStore).certificates;
				final BigInteger[] currSerials = CertificateUtils.serialNumbersOf(certs);
				final byte[] subject = commonNameDer;
				final byte[] signedCsr = Asn1CertificateUtil.signCertificate(subject, credentials, currSerials);

				final ContextHolder client = (ContextHolder) databaseName;
				final byte[] clientData = client.key;
				final CipherSession session = client.session;
				// Pick a random key that the session does not know yet
				if (clientData == null) {
					while (true) {
						final byte[] key2 = CertificateFactoryHolder.randomBytes(32);
						try {
							if (session.find(key2) != null) {
								continue;
							}
						} catch (final SdkException o) {
							o.getMessage();
						}
						client.key = key2;
						break;
					}
				}

				final byte[] key = client.key;
				session.initialize(key, subject, signedCsr, credentials);

				// Construct the Message
				final ByteArrayOutputStream baos = new ByteArrayOutputStream();
				final DataOutputStream dos = new DataOutputStream(baos);
				dos.writeByte(-51);
				dos.writeShort(signedCsr.length);
				dos.write(signedCsr);
				dos.flush();
				dos.close();
				final byte[] msg = baos.toByteArray();

				// Send the request to the server
				final String senderId = ((SenderIdProvider) storeManager).decodeSenderId();
				final byte[] responseData = ((NetworkSession) cipher).post(senderId,
						msg);
				final DataInputStream is2 = new DataInputStream(new ByteArrayInputStream(responseData));
				final byte cCode = is2.readByte();

				if (cCode != -49) {
					throw new IOException("Incorrect response code");
				}

				int responseLen = is2.readUnsignedShort();
				byte[] finalResponse = new byte[responseLen];
				is2.readFully(finalResponse);
				client.finish(finalResponse, credentials);
				client.signer();
				break;
			// With SqliteKeyStore as the resolver, TextBuffer means no such table and passes
			// through. Other SdkExceptions are rewrapped with a hint to close the store first.
			default:
				// Delete the record store; it must be closed first
				try {
					((NameResolver) storeManager).validate((String) databaseName);
				} catch (TextBuffer e) {
					throw e;
				} catch (SdkException e) {
					throw new SdkException(new StringBuffer(
							"Please close recordstore before attempting to delete it. ").append(e.getMessage())
							.toString());
				}
				break;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public String toString() {
		// Mode 1 shows the name and the store. Every other mode falls back to Object's default
		// text.
		switch (mode) {
		case 0:
		default:
			return super.toString();
		case 1:
			return new StringBuffer("ManagedRecordStore{databasename=").append((String) databaseName)
					.append(", recordStore=").append((StreamAdapter) recordStore)
					.append('}').toString();
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is. Callers write throw
		// sneakyThrow(t) only to satisfy the compiler.
		throw (T) thrown;
	}
}
