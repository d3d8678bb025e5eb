/*
 * Reads framed commands from a peer stream, one per readCommand call, and applies each one to the
 * shared CryptoEngine session. In the handshake, 217 installs a trusted company certificate, 206
 * checks the challenge exchange and derives a symmetric key from it, and 218 checks a finished
 * value and marks the channel connected. Commands 210, 219, 221, 222, 223 and 225 are refused
 * until that flag is set. After that, encrypted frames are decrypted and routed to handlers in
 * session.handlers or appended to this object's own pipe buffer, and 210 and 227 carry signed
 * messages. run drives the loop on its own thread and closes everything on the first IOException.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Vector;

/**
 * Also a BufferedPipeInputStream, so plaintext from command 219 is appended to this same object
 * and consumers read it from here.
 */
public final class CommandReader extends BufferedPipeInputStream implements Runnable {
    /**
     * Shared session state that every command reads or mutates: keys, challenges, certificates,
     * the connected flag and the handler map.
     */
    public final CryptoEngine session;
    /**
     * Typed reader over the raw peer stream; all outer frame fields come from here, in wire order.
     */
    public final TypedValueReader reader;
    /**
     * Supplies the user certificate whose serial and private key are used for command 206.
     */
    public final ContextHolder certificateSource;
    /**
     * Receives a verified cert renewal message and its signature at the end of command 227.
     */
    public final ConfigHolder verifier;

    public CommandReader(CryptoEngine session, InputStream stream, ContextHolder certificateSource, ConfigHolder verifier) {
        super();
        this.session = session;

        reader = new TypedValueReader(stream);
        this.certificateSource = certificateSource;
        this.verifier = verifier;
    }

    /**
     * Reads one flag byte, an unsigned short command code, then that command's fields, and returns
     * the code, or 0 for an unrecognized code. Failures surface as IOException or one of the
     * command-specific exceptions thrown below.
     */
    public final int readCommand() throws IOException {
        byte flags;

        try {
            flags = reader.readByte();
        } catch (EOFException eof) {
            throw eof;
        } catch (IOException ioe) {
            throw new IOException("Failed to read flag byte. " + ioe.getMessage());
        }

        // Only the low bit is tested: a flag byte of 3 passes, 2 or 0 is rejected.
        if ((flags & 1) <= 0) {
            throw new IOException("Unsupported flags; expected 1 instead of " + flags + ".");
        }

        int command;
        try {
            command = reader.readUnsignedShort();
        } catch (IOException ioe) {
            throw new IOException("Failed to read command. " + ioe.getMessage());
        }

        switch (command) {
            // ChalRespCmd: outer fields are the user certificate serial and an asymmetrically
            // encrypted payload.
            case 206: {
                if (reader.readCount("ChalRespCmd, failed to read field count.") != 2) {
                    throw new DefaultRuntimeException(0);
                }
                if (session == null) {
                    throw new IOException("ChalRespCmd, internal instance varaible eSocket is null.");
                }

                X509CertificateParser clientCert = certificateSource.getUserCertificate();

                byte[] certSerial = reader.readBytesWithContext("ChalRespCmd, failed to read user cerificate serial number.");
                byte[] bytes = clientCert.serialNumber.toByteArray();
                byte[] cServerSerial = new byte[20];
                // Right-aligns the serial into 20 zero bytes, so it matches a peer that sends a
                // fixed-width serial. Example: a 3-byte serial lands at offsets 17..19. A serial
                // longer than 20 bytes keeps only its first 20 bytes.
                System.arraycopy(bytes, 0, cServerSerial, 20 - (bytes.length <= 20 ? bytes.length : 20), (bytes.length <= 20 ? bytes.length : 20));
                if (!ByteUtils.equalsBytes(certSerial, cServerSerial)) {
                    throw new IOException("ChalRespCmd, user certificate serial number mismatch.");
                }

                byte[] encrypted = reader.readBytesWithContext("ChalRespCmd, failed to read asymmetricly encrypted data.");
                TypedValueReader decryptedReader = null;
                try {
                    androidx.appcompat.widget.AsymmetricMessageCipher cipher = clientCert.cipher;
                    RsaKey key = clientCert.privateKey;
                    SecureRandom rand = CertificateFactoryHolder.secureRandom();
                    // The decrypting key is the user certificate's private key, paired with a
                    // fresh SecureRandom.
                    SeededRandomSource rand2 = new SeededRandomSource(key, rand);
                    cipher.d(false, rand2);
                    byte[] clear = cipher.c(encrypted.length, encrypted);
                    ByteArrayInputStream byteInput = new ByteArrayInputStream(clear);
                    decryptedReader = new TypedValueReader(byteInput);
                } catch (Exception e) {
                    throw new IOException("ChalRespCmd, asymmetric decryption failed. " + e.getMessage());
                }

                if (decryptedReader.readCount("ChalRespCmd, failed to read payload's field count.") != 4) {
                    throw new DefaultRuntimeException(0);
                }

                // The decrypted payload has four fields, in this order: timestamp, response to our
                // challenge, the server's challenge, and the initial symmetric packet.
                long serverTime = decryptedReader.readExpectedInt("ChalRespCmd, failed to read time stamp.");
                // Seconds are converted to milliseconds before the offset is taken. Example:
                // server 1,000 s gives 1,000,000 ms; with a client clock of 999,500 ms the stored
                // offset is +500.
                serverTime = serverTime * 1000L;
                long clientTime = System.currentTimeMillis();
                session.peerCertificate.currentTimeMillisOffset = (serverTime - clientTime);

                byte[] sResponse = decryptedReader.readBytesWithContext("ChalRespCmd, failed to read company challenge response.");
                // session.userCertificate holds the challenge sent earlier; the server must echo
                // exactly those bytes.
                if (!ByteUtils.equalsBytes(session.userCertificate, sResponse)) {
                    throw new IOException("ChalRespCmd, server failed to answer challenge correctly.");
                }
                // The server's own challenge is kept so it can be combined with ours into the key.
                session.companyCertificate = decryptedReader.readBytesWithContext("ChalRespCmd, failed to read user's challenge.");

                byte[] arrayA = session.companyCertificate;
                byte[] arrayB = session.userCertificate;
                // Both challenges must be the same length for the byte-wise XOR below.
                if (arrayA.length != arrayB.length) {
                    throw new RuntimeException("Length of byte arrays differ.");
                }
                byte[] xor = new byte[arrayA.length];
                for (int i = 0; i < arrayA.length; i++) {
                    // Each key byte is the XOR of the two challenge bytes at that index. Example:
                    // 0x0F and 0xF0 give 0xFF.
                    int value = arrayA[i] ^ arrayB[i];
                    xor[i] = (byte) value;
                }
                // Both key slots get the same derived bytes. In this file, secondaryKey is what
                // commands 218 to 225 later decrypt with.
                session.peerCertificate.secondaryKey = new CopiedBytes(xor);
                session.peerCertificate.primaryKey = new CopiedBytes(xor);
                // The sent challenge is dropped once it has been answered and folded into the key.
                session.userCertificate = null;

                byte[] initialSymmetric = decryptedReader.readBytesWithContext("ChalRespCmd, failed to read initial client symmetric packet.");
                session.peerCertificate.tag = initialSymmetric;

                break;
            }
            case 205:
                throw new IOException("Received unexpected ChalReqCmd from company.");
            // ResumeHelloCertCmd: protocol version, session id and the company certificate, in
            // that order.
            case 217: {
                if (reader.readCount("ResumeHelloCertCmd, failed to read field count.") != 3) {
                    throw new DefaultRuntimeException(0);
                }

                int attempt = reader.readExpectedUnsignedShort("ResumeHelloCertCmd, failed to read protocol version.");
                // The peer's version must equal session.timeoutMillis exactly; that same field
                // also selects the cipher mode further down.
                if (attempt != session.timeoutMillis) {
                    throw new IOException("Unsupported version.");
                }
                session.peerCertificate.payload = reader.readBytesWithContext("ResumeHelloCertCmd, failed to read sessionId.");

                if (session == null) {
                    throw new IOException("ResumeHelloCertCmd, internal instance varaible eSocket is null.");
                }
                try {
                    byte[] encodedCert = reader.readBytesWithContext("ResumeHelloCertCmd, failed to read company's certificate.");
                    // An empty certificate is turned into an exception so it gets the same
                    // parse-failure message.
                    if (encodedCert.length == 0) {
                        throw new Exception("Company cert has null length.");
                    }
                    CryptoEngine bSocket = session;
                    ByteArrayInputStream byteInput = new ByteArrayInputStream(encodedCert);
                    X509CertificateParser x509Parser = new X509CertificateParser(byteInput);
                    bSocket.companyInfo = x509Parser;
                } catch (Exception e) {
                    throw new IOException("ResumeHelloCertCmd, failed to parse company's X.509 certificate. " + e.getMessage());
                }

                X509CertificateParser certificateParser = session.companyInfo;
                // The parsed certificate must report cached and a certificateType of 2 before
                // validateCommonName runs.
                if (!certificateParser.cached) {
                    throw new IOException("ResumeHelloCertCmd, untrusted company certificate.");
                }
                if (certificateParser.certificateType != 2) {
                    throw new IOException("ResumeHelloCertCmd, company certificate not marked as company certificate.");
                }
                session.validateCommonName();

                break;
            }
            // Accepted with no fields read; the caller just gets 226 back.
            case 226:
                break;
            // Every command in this group has the same outer shape: a field count, an explicit IV
            // and symmetrically encrypted data. They are decrypted before being dispatched on the
            // command code.
            case 218:
            case 219:
            case 220:
            case 221:
            case 222:
            case 223:
            case 225: {
                switch (command) {
                    case 218:
                    case 219:
                    case 220:
                    case 221:
                    case 222:
                    case 225:
                        // Commands 218 to 225 carry two outer fields; 223 carries three.
                        if (reader.readCount("Failed to read field count for command: " + command) != 2) {
                            throw new DefaultRuntimeException(0);
                        }
                        break;
                    case 223:
                        if (reader.readCount("Failed to read field count. for command: " + command) != 3) {
                            throw new DefaultRuntimeException(0);
                        }
                        break;
                    default:
                        throw new IOException("Failed to read field count. Unhandled command.");
                }

                byte[] iv = reader.readBytesWithContext("Failed to read explicit iv");
                byte[] payload = reader.readBytesWithContext("Failed to read symmetrically encrypted data, command: " + command);
                CopiedBytes key = session.peerCertificate.secondaryKey;
                // The key is only set by command 206 in this file, so these commands fail until
                // the challenge exchange has completed.
                if (key == null) {
                    throw new IOException("Symmetric key is null.");
                }

                androidx.emoji2.text.SymmetricMessageCipher cipher;

                // the last constructor argument selects the cipher mode by protocol version
                if (session.timeoutMillis >= 263) {
                    cipher = new BlockCipherAdapter(2, key, iv, 0);
                } else {
                    cipher = new BlockCipherAdapter(2, key, iv, 1);
                }

                // The adapter's c() is called before d(), and b2 holds d()'s output for the
                // payload.
                cipher.c();
                byte[] b2 = cipher.d(payload.length, payload);
                int b2Length = b2.length;

                if (session == null) {
                    throw new IOException("Command " + command + ", internal instance varaible eSocket is null.");
                }

                switch (command) {
                    // FinishedCmd: the decrypted data must begin with
                    // session.peerCertificate.digest. This is the only place here that sets
                    // connected, so every command that checks that flag depends on it.
                    case 218: {
                        byte[] cFinished = session.peerCertificate.digest;
                        if (!ByteUtils.equalsPrefix(cFinished, cFinished.length, b2)) {
                            throw new IOException("Finished from server failed.");
                        }

                        session.connected = true;
                        break;
                    }
                    case 219: {
                        if (!session.connected) {
                            throw new IOException("Channel not secure");
                        }

                        // Raw decrypted bytes go into this object's own pipe buffer, not to a
                        // per-connection handler.
                        append(b2Length, b2);

                        break;
                    }
                    case 220:
                        throw new IOException("ExpIvConnReqCmd not implemented.");
                    // The decrypted body holds a connection id and a buffer, passed to
                    // session.deliverToHandler.
                    case 221: {
                        if (!session.connected) {
                            throw new IOException("Channel not secure");
                        }

                        ByteArrayInputStream byteInput = new ByteArrayInputStream(b2, 0, b2Length);
                        TypedValueReader typedReader = new TypedValueReader(byteInput);
                        if (typedReader.readCount("ConnDataCmd, failed to read payload's field count.") != 2) {
                            throw new DefaultRuntimeException(0);
                        }

                        int connectionId = typedReader.readExpectedUnsignedShort("ConnDataCmd, failed to read connection identifier.");
                        byte[] buffer = typedReader.readBytesWithContext("ConnDataCmd, failed to read forwarded buffer.");
                        session.deliverToHandler(connectionId, buffer);
                        break;
                    }
                    // The decrypted body is a connection id, a close result byte and a close
                    // message.
                    case 222: {
                        if (!session.connected) {
                            throw new IOException("Channel not secure");
                        }

                        ByteArrayInputStream byteInput = new ByteArrayInputStream(b2, 0, b2Length);
                        TypedValueReader typedReader = new TypedValueReader(byteInput);
                        if (typedReader.readCount("ExpIvConnCloseCmd, failed to read payload's field count.") != 3) {
                            throw new DefaultRuntimeException(0);
                        }

                        int handle = typedReader.readExpectedUnsignedShort("ExpIvConnCloseCmd, failed to read connection identifier.");
                        typedReader.readExpectedUnsignedByte("ExpIvConnCloseCmd, failed to connection close result.");
                        String closeMessage = (typedReader.readExpectedString("ExpIvConnCloseCmd, failed to connection close message."));

                        final CryptoEngine sy = session;
                        // The handlers map is locked so that lookup, teardown and removal of this
                        // id happen as one step.
                        synchronized (sy.handlers) {
                            Object item = sy.handlers.get(handle);
                            if (item instanceof Connection) {
                                try {
                                    Connection connection = (Connection) item;
                                    // The connection is marked with status -1 and given a
                                    // ConnectionTask built with 2, and its pipe is closed if it
                                    // has one.
                                    connection.status = -1;
                                    connection.pendingAction = new ConnectionTask(connection, 2);
                                    BufferedPipeInputStream pipe = connection.pipe;
                                    if (pipe != null) {
                                        pipe.close();
                                    }
                                } finally {
                                    // Removal sits in finally, so the id leaves the map even if
                                    // closing the pipe throws.
                                    Integer key2 = handle;
                                    session.handlers.remove(key2);
                                }
                            }
                        }
                        break;
                    }
                    case 223: {
                        if (!session.connected) {
                            throw new IOException("Channel not secure");
                        }

                        ByteArrayInputStream byteInput = new ByteArrayInputStream(b2, 0, b2Length);
                        TypedValueReader typedReader = new TypedValueReader(byteInput);
                        int reqId;
                        try {
                            reqId = typedReader.readUnsignedShort();
                        } catch (IOException e) {
                            throw new IOException("ConnData2Cmd, failed to read connection identifier. " + e.getMessage());
                        }
                        byte[] buffer = reader.readBytesWithContext("ExpIvConnUnEncDataCmd, failed to read forwarded buffer.");
                        session.deliverToHandler(reqId, buffer);
                        break;
                    }
                    // HTTP response: the decrypted body has five fields, namely the request id,
                    // response code, response message, a typed string array of headers, and the
                    // body.
                    case 225: {
                        if (!session.connected) {
                            throw new IOException("Channel not secure");
                        }

                        ByteArrayInputStream byteInput = new ByteArrayInputStream(b2, 0, b2Length);
                        TypedValueReader typedReader = new TypedValueReader(byteInput);
                        if (typedReader.readCount("ExpIvConnHttpRespCmd, failed to read payload's field count.") != 5) {
                            throw new DefaultRuntimeException(0);
                        }

                        int reqId = typedReader.readExpectedUnsignedShort("ConnDataCmd, failed to read connection identifier.");
                        int responseCode = typedReader.readExpectedUnsignedShort("ExpIvConnHttpRespCmd, failed to read response code.");
                        String responseMessage = typedReader.readExpectedString("ExpIvConnHttpRespCmd, failed to read response message.");

                        int dataType = typedReader.readByte();
                        if (dataType != 13) { // array type tag
                            throw new IOException("ExpIvConnHttpRespCmd, expected array.");
                        }

                        dataType = typedReader.readByte();
                        if (dataType != 11) { // string element type tag
                            throw new IOException("ExpIvConnHttpRespCmd, expected array of string.");
                        }

                        int countHeaders = 0;
                        try {
                            countHeaders = typedReader.readUnsignedShort();
                        } catch (IOException e) {
                            throw new IOException("ExpIvConnHttpRespCmd, expected array size.");
                        }

                        // Names and values alternate in one flat array, so an odd count cannot be
                        // split into pairs.
                        if (countHeaders % 2 != 0) {
                            throw new IOException("ExpIvConnHttpRespCmd, expected even number of strings.");
                        }

                        // Example: a count of 4 yields two names and two values, read as name,
                        // value, name, value.
                        int len = countHeaders / 2;
                        String[] headerNames = new String[len];
                        String[] headerValues = new String[len];
                        for (int i = 0; i < len; i++) {
                            headerNames[i] = typedReader.readUTF();
                            headerValues[i] = typedReader.readUTF();
                        }

                        byte[] buffer2 = typedReader.readBytesWithContext("ExpIvConnHttpRespCmd, failed to read forwarded buffer.");

                        final CryptoEngine d = session;
                        // Lock order is the handlers map first, then the holder's lock.
                        synchronized (d.handlers) {
                            Object obj = d.handlers.get(reqId);
                            if (obj instanceof StreamHolder) {
                                StreamHolder aObj = (StreamHolder) obj;
                                // Setting stream and calling notify under the holder's lock wakes
                                // one thread waiting on that lock for this request's body.
                                synchronized (aObj.lock) {
                                    aObj.stream = new ByteArrayInputStream(buffer2);
                                    aObj.lock.notify();
                                }
                            }
                        }
                        break;
                    }
                    default:
                        throw new IOException("Unhandled command, cmd = "+command);
                }
                break;
            }
            // ControlCmd: a forwarded control message followed by a signature over it, checked
            // against the company certificate.
            case 210: {
                if (!session.connected) {
                    throw new IOException("Channel not secure");
                }
                if (reader.readCount("ControlCmd, failed to read field count.") != 2) {
                    throw new DefaultRuntimeException(0);
                }

                byte[] forwardedBuffer = reader.readBytesWithContext("ControlCmd, failed to read forwarded control message.");
                ByteArrayInputStream byteInput = new ByteArrayInputStream(forwardedBuffer);
                TypedValueReader typedReader = new TypedValueReader(byteInput);
                // The inner message must have seven fields; the first six are read in order only
                // to reach the algorithm byte.
                if (typedReader.readCount("ControlCmd, failed to read payload's field count.") != 7) {
                    throw new IOException("Illegal number of fields exception: " + typedReader.readUnsignedShort());
                }

                typedReader.readExpectedUnsignedByte("ControlCmd, failed to read payload's error level.");
                typedReader.readExpectedUnsignedByte("ControlCmd, failed to read payload's error type.");
                typedReader.readExpectedString("ControlCmd, failed to read payload's error message.");
                typedReader.readBytesWithContext("ControlCmd, failed to read payload's company serial number.");
                typedReader.readBytesWithContext("ControlCmd, failed to read payload's user serial number.");
                typedReader.readBytesWithContext("ControlCmd, failed to read payload's user subject field.");
                ByteChannel dig = null;
                int algorithm = typedReader.readExpectedUnsignedByte("ControlCmd, failed to read payload's algorithm identifier.");
                // The algorithm byte selects the channel that digests the forwarded buffer. 0
                // means no digest, so the raw buffer itself is compared against the signed value.
                switch (algorithm) {
                    case 0:
                        break;
                    case 1: {
                        dig = new SecureRandomSource();
                        break;
                    }
                    case 2: {
                        dig = new Sha384Digest(0);
                        break;
                    }
                    case 3: {
                        dig = new SHA512Digest(0);
                        break;
                    }
                    default:
                        throw new IOException("Unsupported hashing algorithm.");
                }
                byte[] dataDigest;
                if (dig != null) {
                    // The output array is sized from dig.size(). The whole forwarded buffer is
                    // written in, then the result is read into the array from offset 0.
                    byte[] digest = new byte[dig.size()];
                    dig.write(forwardedBuffer, 0, forwardedBuffer.length);
                    dig.read(0, digest);
                    dataDigest = digest;
                } else {
                    dataDigest = forwardedBuffer;
                }

                // The signature is the next field on the outer stream, after the forwarded buffer.
                byte[] signed = reader.readExpectedBytes();
                if (session == null) {
                    throw new IOException("ControlCmd, internal instance varaible eSocket is null.");
                }
                X509CertificateParser companyInfo = session.companyInfo;
                // companyInfo is set by 217 or 227; without it there is no key to open the
                // signature with.
                if (companyInfo == null) {
                    throw new IOException("ControlCmd, company's user certificate is null.");
                }

                byte[] cipher;
                try {
                    // cipherBlock turns the signature into data that is parsed as ASN.1 below.
                    cipher = companyInfo.cipherBlock(false, signed);
                } catch (Exception e) {
                    throw new IOException("ControlCmd, asymmetric decryption failed.");
                }

                byte[] prefixedMessage;
                try {
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(cipher);
                    Asn1Reader reader = new Asn1Reader(inputStream);
                    // The decoded value must be a Vector whose element 1 is a byte array; any
                    // other shape is reported as a parse failure.
                    Vector fields = (Vector) reader.read(true);
                    prefixedMessage = (byte[]) fields.elementAt(1);
                } catch (Exception e) {
                    throw new IOException("ControlCmd, failed to parse decrypted signature. " + e.getMessage());
                }

                if (!ByteUtils.equalsBytes(dataDigest, prefixedMessage)) {
                    throw new IOException("Control message signature fail.");
                }

                command = 210;

                break;
            }
            // ErrorCmd: level 0 ends the read with ErrorCodeException carrying the code and
            // message; any other level is returned to the caller as 209.
            case 209: {
                if (reader.readCount("ErrorCmd, failed to read field count.") != 3) {
                    throw new DefaultRuntimeException(0);
                }

                int errorLevel = reader.readExpectedUnsignedByte("ErrorCmd, failed to read error level.");
                int warningCode = reader.readExpectedUnsignedShort("ErrorCmd, failed to read error code.");
                String warningMessage = reader.readExpectedString("ErrorCmd, failed to read error message.");

                if (errorLevel == 0) {
                    throw new ErrorCodeException(warningCode, warningMessage);
                }

                break;
            }
            // RenewCertCmd: a seven-field forwarded message plus a signature. Its certificate
            // replaces companyInfo before the signature is checked, so the signature is verified
            // with the newly installed certificate's public key.
            case 227: {
                if (reader.readCount("RenewCertCmd, failed to read field count.") != 2) {
                    throw new DefaultRuntimeException(0);
                }

                byte[] forwardedCertRenewMessage = reader.readBytesWithContext("RenewCertCmd, failed to read forwarded cert renew  message.");
                ByteArrayInputStream stream = new ByteArrayInputStream(forwardedCertRenewMessage);
                TypedValueReader newReader = new TypedValueReader(stream);
                if (newReader.readCount("RenewCertCmd, failed to read payload's field count.") != 7) {
                    throw new IOException("Illegal number of fields exception: " + newReader.readUnsignedShort());
                }

                if (newReader.readExpectedUnsignedShort("RenewCertCmd, failed to read protocol version.") != session.timeoutMillis) {
                    throw new java.net.ProtocolException("Unsupported version.");
                }
                newReader.readExpectedInt("RenewCertCmd, failed to read company timestamp.");

                try {
                    byte[] encodedCert = newReader.readBytesWithContext("RenewCertCmd, failed to read company's certificate.");
                    CryptoEngine bSocket = session;
                    ByteArrayInputStream byteInput = new ByteArrayInputStream(encodedCert);
                    X509CertificateParser x509Parser = new X509CertificateParser(byteInput);
                    bSocket.companyInfo = x509Parser;
                } catch (Exception e) {
                    throw new IOException("RenewCertCmd, failed to parse company's X.509 certificate. " + e.getMessage());
                }

                // The renewed certificate must pass the same cached and type checks as in 217.
                if (!session.companyInfo.cached) {
                    throw new IOException("RenewCertCmd, untrusted company certificate.");
                }
                if (session.companyInfo.certificateType != 2) {
                    throw new IOException("RenewCertCmd, company certificate not marked as company certificate.");
                }
                session.validateCommonName();

                newReader.readBytesWithContext("RenewCertCmd, failed to user certificate.");
                newReader.readExpectedUnsignedShort("RenewCertCmd, failed to new private key size.");
                newReader.readExpectedUnsignedShort("RenewCertCmd, failed to new validity.");
                int algorithm = newReader.readExpectedUnsignedByte("RenewCertCmd, failed to read payload's algorithm identifier.");

                ByteChannel payloadDigest = null;
                // The digest object built here only selects the PSS parameters below. Example:
                // algorithm 2 gives a Sha384Digest, so the names are SHA-384 with a 48-byte salt.
                switch (algorithm) {
                    case 0:
                        break;
                    case 1:
                        payloadDigest = new SecureRandomSource();
                        break;
                    case 2:
                        payloadDigest = new Sha384Digest(0);
                        break;
                    case 3:
                        payloadDigest = new SHA512Digest(0);
                        break;
                    default:
                        throw new IOException("Unsupported hashing algorithm.");
                }

                byte[] signature = reader.readExpectedBytes();
                if (session == null) {
                    throw new IOException("RenewCertCmd, internal instance varaible eSocket is null.");
                }

                X509CertificateParser certificate = session.companyInfo;
                if (certificate == null) {
                    throw new IOException("RenewCertCmd, company's user certificate is null.");
                }

                try {
                    // RSASSA-PSS over the payload's digest, with MGF1 on the same digest and a salt
                    // as long as the digest.
                    String digestName = payloadDigest instanceof SecureRandomSource ? "SHA-256"
                            : payloadDigest instanceof Sha384Digest ? "SHA-384" : "SHA-512";
                    int saltLength = payloadDigest instanceof SecureRandomSource ? 32 : payloadDigest instanceof Sha384Digest ? 48 : 64;
                    java.security.Signature pss = java.security.Signature.getInstance("RSASSA-PSS");
                    pss.setParameter(new java.security.spec.PSSParameterSpec(digestName, "MGF1",
                            new java.security.spec.MGF1ParameterSpec(digestName), saltLength, 1));
                    RsaKey key = certificate.publicKey;
                    pss.initVerify(java.security.KeyFactory.getInstance("RSA")
                            .generatePublic(new java.security.spec.RSAPublicKeySpec(key.modulus, key.exponent)));
                    // The whole forwarded message is verified, not only the fields after the
                    // certificate.
                    pss.update(forwardedCertRenewMessage);
                    if (!pss.verify(signature)) {
                        throw new IOException("RenewCertCmd, signature failed.");
                    }
                } catch (Exception e) {
                    throw new IOException("RenewCertCmd, signature failed: " + e.getMessage());
                }

                try {
                    // Called only after the signature has verified. Exceptions from it are
                    // swallowed and do not stop the command from returning 227.
                    verifier.sendCredentials(forwardedCertRenewMessage, signature);
                } catch (Exception e) {
                    // ignore
                }
                break;
            }
            default:
                // Unknown codes return 0 without reading any of their fields.
                return 0;
        }

        return command;
    }

    @Override
    public final void close() throws IOException {
        InputStream inputStream = reader;
        try {
            session.closeAllHandlers();
        } finally {
            inputStream.close();
            super.close();
        }
    }

    @Override
    public final void run() {
        while (true) {
            try {
                readCommand();
            } catch (EOFException ignored) {
                try {
                    close();
                } catch (Exception e) {
                    // ignore
                }
                return;
            } catch (IOException e) {
                e.getMessage();
                try {
                    close();
                } catch (Exception closeError) {
                    // ignore
                }
                return;
            }
        }
    }
}
