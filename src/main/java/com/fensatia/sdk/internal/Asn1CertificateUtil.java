package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Signature;

/**
 * Builds PKCS#10 certification requests by reading and assembling DER
 * elements directly, without high-level certificate libraries.
 * <p>
 * Creates the {@code certificationRequestInfo}, signs it, then adds the
 * {@code signatureAlgorithm} and the signature {@code BIT STRING} and finally
 * wraps everything in the outer {@code SEQUENCE}.
 */
public final class Asn1CertificateUtil {

	/**
	 * This OID is the signature algorithm of the request. The one below is the key algorithm
	 * inside SubjectPublicKeyInfo.
	 */
	private static final String OID_SHA256_WITH_RSA = "1.2.840.113549.1.1.11";
	private static final String OID_RSA = "1.2.840.113549.1.1.1";

	/**
	 * Encodes the contents of an AlgorithmIdentifier: the given OID followed by
	 * a NULL parameter.
	 *
	 * @param str A valid OID string.
	 * @return The encoded OID and NULL elements.
	 * @throws IOException If the stream failed to write or flush.
	 */
	public static byte[] encodeOid(String str) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		DerOutputStream str2 = new DerOutputStream(buf);
		str2.writeObjectIdentifier(str);
		byte[] bytes = {};
		// The NULL parameter is tag 5 with length 0 and no content, which gives the two bytes 05
		// 00.
		str2.write(5);
		str2.writeLength(0);
		str2.write(bytes);
		str2.flush();
		return buf.toByteArray();
	}

	/**
	 * Builds a signed certification request for the RSA public key held by the
	 * token, signed with SHA-256 with RSA using the token's key parameters.
	 * <p>
	 * Builds:
	 * <pre>
	 *     CertificationRequest ::= SEQUENCE {
	 *         certificationRequestInfo CertificationRequestInfo,
	 *         signatureAlgorithm AlgorithmIdentifier,
	 *         signature BIT STRING
	 *     }
	 * </pre>
	 * Checked exceptions are rethrown undeclared.
	 *
	 * @param encodedSubject A DER-encoded subject.
	 * @param token The token holding the public RSA key and the signing key parameters.
	 * @param certificateExtensions Extension values to add to the CSR.
	 * @return A byte array containing the assembled ASN.1 structure.
	 */
	public static byte[] signCertificate(byte[] encodedSubject, DeviceBinding token, BigInteger[] certificateExtensions) {
		try {
			// payload must be an RsaKey and extra must be RsaPrivateCrtKeyParams. A
			// ClassCastException is rethrown through sneakyThrow.
			RsaKey rsaPublicParameters = (RsaKey) token.payload;
			ByteArrayOutputStream csrInfo = new ByteArrayOutputStream();
			DerOutputStream csrOutputStream = new DerOutputStream(csrInfo);
			ByteArrayOutputStream certification = new ByteArrayOutputStream();
			DerOutputStream rawRegistrationCertificate = new DerOutputStream(certification);
			byte[] signature = encodeOid(OID_RSA);
			// Tag 48 is SEQUENCE. This writes the AlgorithmIdentifier holding the RSA OID and
			// NULL.
			rawRegistrationCertificate.write(48);
			rawRegistrationCertificate.writeLength(signature.length);
			rawRegistrationCertificate.write(signature);
			ByteArrayOutputStream byteArrayInputStream = new ByteArrayOutputStream();
			DerOutputStream binaryData = new DerOutputStream(byteArrayInputStream);
			// toByteArray is two's complement, so a leading 0 byte is added when the top bit is
			// set. This keeps the INTEGER positive. A 2048-bit modulus gives 257 bytes.
			byte[] objectIdentifiers = rsaPublicParameters.modulus.toByteArray();
			binaryData.write(2);
			binaryData.writeLength(objectIdentifiers.length);
			binaryData.write(objectIdentifiers);
			byte[] floats = rsaPublicParameters.exponent.toByteArray();
			binaryData.write(2);
			binaryData.writeLength(floats.length);
			binaryData.write(floats);
			binaryData.flush();
			byte[] keyBytes = byteArrayInputStream.toByteArray();
			// The RSAPublicKey SEQUENCE of modulus and exponent is carried inside the BIT STRING.
			keyBytes = LengthDelimitedWriter.writeTagged(48, keyBytes);
			rawRegistrationCertificate.writeBitString(keyBytes);
			rawRegistrationCertificate.flush();
			byte[] algorithmSequence = certification.toByteArray();
			// SubjectPublicKeyInfo is a SEQUENCE of the algorithm followed by the BIT STRING.
			csrOutputStream.write(48);
			csrOutputStream.writeLength(algorithmSequence.length);
			csrOutputStream.write(algorithmSequence);
			csrOutputStream.flush();
			byte[] publicKeySpki = csrInfo.toByteArray();
			SeededRandomSource randomGenerator = new SeededRandomSource((RsaPrivateCrtKeyParams)
					token.extra, CertificateFactoryHolder.getInstance());
			// The signer gets its own fresh random source, while randomGenerator carries the
			// private key parameters.
			return buildSubject(encodedSubject, publicKeySpki, certificateExtensions, sha256WithRsa((RsaPrivateCrtKeyParams) token.extra),
					randomGenerator);
		} catch (Throwable e) {
			// Checked exceptions escape unchanged and undeclared.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Builds and signs the certification request for the given subject and key.
	 * <p>
	 * The {@code certificationRequestInfo} element contains:
	 * <pre>
	 *     CertificationRequestInfo ::= SEQUENCE {
	 *         version INTEGER,
	 *         subject Name,
	 *         subjectPublicKeyInfo SubjectPublicKeyInfo,
	 *         attributes[0] IMPLICIT Attributes{{CRIAttributes}},
	 *     }
	 * </pre>
	 * The version is always zero. If extension values are given, the attributes
	 * hold an extension request ({@code 1.2.840.113549.1.9.14}) with the extension
	 * {@code 1.3.6.1.4.1.38235.1.9}, whose value is a SEQUENCE of the given integers.
	 *
	 * @param subject A DER-encoded subject. If not a valid ASN.1 SEQUENCE element,
	 * an IllegalArgumentException will be thrown.
	 * @param subjectPublicKeyInfo The key that will be certified.
	 * @param publicKeyParameters Optional extension values to add to the CSR.
	 * @param signature The signer of the request.
	 * @param rand The key parameters the signer is set up with.
	 * @return The signed request.
	 * @throws IOException If the stream failed to write or flush.
	 */
	public static byte[] buildSubject(byte[] subject, byte[] subjectPublicKeyInfo, BigInteger[] publicKeyParameters,
                                      Transport signature, SeededRandomSource rand) throws SignatureWrapperException, IOException {

		// The subject must start with the SEQUENCE tag and hold at least a length byte.
		if (subject.length < 2 || subject[0] != 48)
			throw new IllegalArgumentException("Invalid subject format");
		InputStream derOutputStream = new ByteArrayInputStream(subject);
		derOutputStream.read();
		int parsed = derOutputStream.read();
		// -1 means the input ended. 128 is the indefinite-length form, which DER forbids.
		if (parsed < 0 || parsed == 128)
			throw new IllegalArgumentException("Invalid subject length or format");
		// In long form, the low 7 bits count the length bytes. For example, 0x82 0x01 0x2C means
		// two bytes, giving a length of 300.
		if (parsed > 127) {
			int length = parsed & 127;
			if (length > 4)
				throw new IllegalArgumentException("Invalid subject length or format");
			parsed = 0;
			for (int i = 0; i < length; i++) {
				int k = derOutputStream.read();
				if (k < 0)
					throw new IllegalArgumentException("Invalid subject length or format");
				parsed = (parsed << 8) + k;
			}
			// Four length bytes with the top bit set overflow the int and become negative.
			if (parsed < 0)
				throw new IllegalArgumentException("Invalid subject length or format");
		}
		// The declared length must equal the remaining bytes exactly, which rejects both trailing
		// data and truncation.
		if (parsed != derOutputStream.available())
			throw new IllegalArgumentException("Invalid subject length or format");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DerOutputStream writer = new DerOutputStream(bytes);
		// Version 0 encodes as 02 01 00.
		byte[] reqVersion = BigInteger.ZERO.toByteArray();
		writer.write(2);
		writer.writeLength(reqVersion.length);
		writer.write(reqVersion);
		writer.write(subject);
		writer.write(subjectPublicKeyInfo);
		byte[] extRequest = null;
		// A null or empty array produces no extension request.
		if (publicKeyParameters != null && publicKeyParameters.length != 0) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			DerOutputStream binaryData = new DerOutputStream(byteArrayOutputStream);
			binaryData.writeObjectIdentifier("1.3.6.1.4.1.38235.1.9");
			ByteArrayOutputStream floats = new ByteArrayOutputStream();
			DerOutputStream binaryData2 = new DerOutputStream(floats);
			for (int i = 0; i < publicKeyParameters.length; i++)
				binaryData2.writeContextPrimitive(publicKeyParameters[i].toByteArray());
			binaryData2.flush();
			byte[] objectIdentifiers = LengthDelimitedWriter.writeTagged(48, floats.toByteArray());
			// The SEQUENCE of integers is wrapped in an OCTET STRING (tag 4) to form the extension
			// value.
			objectIdentifiers = LengthDelimitedWriter.writeTagged(4, objectIdentifiers);
			binaryData.write(objectIdentifiers);
			binaryData.flush();
			byte[] byteArray = byteArrayOutputStream.toByteArray();
			// The Extension is a SEQUENCE of the OID and the OCTET STRING.
			extRequest = LengthDelimitedWriter.writeTagged(48, byteArray);
		}
		if (extRequest != null) {
			// Extensions is a SEQUENCE holding this single extension.
			byte[] wrapped = LengthDelimitedWriter.writeTagged(48, extRequest);
			ByteArrayOutputStream extensionBuffer = new ByteArrayOutputStream();
			DerOutputStream derEncoder = new DerOutputStream(extensionBuffer);
			derEncoder.writeObjectIdentifier("1.2.840.113549.1.9.14");
			// Attribute values are written as a SET.
			derEncoder.writeSet(wrapped);
			derEncoder.flush();
			// The Attribute is a SEQUENCE of its type and its value SET.
			byte[] encoded = LengthDelimitedWriter.writeTagged(48, extensionBuffer.toByteArray());
			extRequest = encoded;
		}
		// extRequest is null here when no extension values were given.
		writer.writeContextConstructed(extRequest);
		writer.flush();
		byte[] body = bytes.toByteArray();
		// These exact bytes are both signed and embedded. Changing them after signing would
		// invalidate the signature.
		body = LengthDelimitedWriter.writeTagged(48, body);
		ByteArrayOutputStream binaryData = new ByteArrayOutputStream();
		DerOutputStream timestamp = new DerOutputStream(binaryData);
		// The signer is set up with the key parameters before the body is fed in.
		signature.setOption(true, rand);
		signature.writeBytes(body.length, body);
		// The signature output is wrapped as a BIT STRING.
		timestamp.writeBitString(signature.readBytes());
		timestamp.flush();
		byte[] timestampBytes = binaryData.toByteArray();
		ByteArrayOutputStream encodedData = new ByteArrayOutputStream();
		DerOutputStream outputBuffer = new DerOutputStream(encodedData);
		// The order must be info, then algorithm, then signature, as in CertificationRequest.
		outputBuffer.write(body);
		// The algorithm here is SHA-256 with RSA, not the plain RSA OID used in the key info.
		byte[] encodedString = encodeOid(OID_SHA256_WITH_RSA);
		outputBuffer.write(48);
		outputBuffer.writeLength(encodedString.length);
		outputBuffer.write(encodedString);
		outputBuffer.write(timestampBytes);
		outputBuffer.flush();
		byte[] result = encodedData.toByteArray();
		result = LengthDelimitedWriter.writeTagged(48, result);
		return result;
	}

	/** A SHA-256 with RSA signer (PKCS #1 v1.5) over the private key, as the request's Transport. */
	private static Transport sha256WithRsa(RsaPrivateCrtKeyParams key) throws GeneralSecurityException {
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(key.toPrivateKey());
		return new NetworkSession(19, signature, null);
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
