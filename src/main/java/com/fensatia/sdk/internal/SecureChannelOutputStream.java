/*
 * Collects application bytes in the inherited buffer and writes them, along with handshake and
 * control records, as framed packets to the wrapped stream. Each packet starts with byte 1 and a
 * short command: 217 carries timeout, challenge and certificate bytes, 218 to 224 carry a payload
 * encrypted with the peer's symmetric key under a fresh random IV, and 205 carries a 20-byte
 * serial field plus an asymmetrically encrypted block holding a timestamp and two new 16-byte
 * nonces. flush sends the buffer as command 219, sendAlert sends command 222, and both lock the
 * same instance as writePacket so frames don't interleave.
 */
package com.fensatia.sdk.internal;

import androidx.emoji2.text.SymmetricMessageCipher;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public final class SecureChannelOutputStream extends ByteArrayOutputStream {
    public SecureChannelOutputStream(CryptoEngine connection, OutputStream stream, ContextHolder holder) {
        socket = connection;
        output = new TypedVectorOutputStream(stream);
        certificate = holder;
    }

    public final synchronized void sendAlert(int code) {
        try {
            ByteArrayOutputStream tmpOutputStream = new ByteArrayOutputStream();
            TypedVectorOutputStream tmpDataOutputStream = new TypedVectorOutputStream(tmpOutputStream);
            tmpDataOutputStream.writeShort(3);
            tmpDataOutputStream.writeByte(10);
            tmpDataOutputStream.writeShort(code);
            tmpDataOutputStream.writeByte(9);
            tmpDataOutputStream.writeByte(0);
            tmpDataOutputStream.writeByte(11);
            tmpDataOutputStream.writeUTF("");
            tmpDataOutputStream.flush();
            writePacket(tmpOutputStream.toByteArray(), 222, null);
        } catch (Throwable throwable) {
            // Any failure, including an IOException from writePacket, leaves unchecked through
            // sneakyThrow, so callers need not declare it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Commands outside 205 and 217 to 224 match no case and emit only the marker byte and command
     * before the flush; data is read only by 220 to 224 and extra is written only by 223.
     */
    public final synchronized void writePacket(byte[] data, int command, byte[] extra) throws IOException {
        output.writeByte(1);
        output.writeShort(command);
        switch (command) {
            case 217:
                output.writeShort(3);
                output.writeByte(10);
                output.writeShort(socket.timeoutMillis);
                output.writeByteArray(socket.challenge);
                // The certificate bytes are computed lazily on first use; a result that is still
                // null or empty aborts with a RuntimeException before the certificate field is
                // written.
                if (certificate.bytes == null)
                    certificate.computeBytes();
                byte[] certificateBytes = certificate.bytes;
                if (certificateBytes == null || certificateBytes.length == 0)
                    throw new RuntimeException();
                output.writeByteArray(certificateBytes);
                break;
            case 218:
            case 219:
            case 220:
            case 221:
            case 222:
            case 223:
            case 224:
                byte[] packet;
                int i;
                // Picks the plaintext and its length: 218 uses the peer certificate's tag and
                // clears companyCertificate, 219 uses this stream's buffer, and 220 to 224 forward
                // the caller's array.
                switch (command) {
                    case 218:
                        if (socket == null)
                            throw new IOException("Internal instance varaible eSocket is null.");
                        packet = socket.peerCertificate.tag;
                        if (packet == null)
                            throw new IOException("Initial client symmetric packet is null.");
                        socket.companyCertificate = null;
                        i = packet.length;
                        data = packet;
                        break;
                    case 219:
                        // buf can be larger than the written part, so the length passed to the
                        // cipher is count, not buf.length.
                        i = count;
                        data = buf;
                        break;
                    case 220:
                    case 221:
                    case 222:
                    case 223:
                    case 224:
                        if (data == null)
                            throw new IOException("Buffer to forward is null.");
                        i = data.length;
                        break;
                    default:
                        throw new IOException("Unhandled command.");
                }
                // One threshold picks both the IV size and the adapter mode: timeoutMillis 263
                // gives a 12-byte IV and mode 0, 262 gives a 16-byte IV and mode 1, so the two
                // checks must change together.
                byte[] iv = CertificateFactoryHolder.randomBytes((socket.timeoutMillis >= 263) ? 12 : 16);
                CryptoEngine tmpConnection = socket;
                CopiedBytes tmpByteArrayHolder = tmpConnection.peerCertificate.primaryKey;
                if (tmpByteArrayHolder == null)
                    throw new IOException("Symmetric key is null.");
                SymmetricMessageCipher cipher = (tmpConnection.timeoutMillis >= 263) ?
                                                                  new BlockCipherAdapter(1, tmpByteArrayHolder, iv, 0) :
                                                                    new BlockCipherAdapter(1, tmpByteArrayHolder, iv, 1);
                cipher.c();
                data = cipher.d(i, data);
                // The written count matches the fields that follow: 3 for command 223, which
                // appends extra after IV and ciphertext, and 2 for the rest.
                switch (command) {
                    default:
                        throw new IOException("Unhandled command.");
                    case 223:
                        output.writeShort(3);
                        output.writeByteArray(iv);
                        output.writeByteArray(data);
                        output.writeByteArray(extra);
                        break;
                    case 218:
                    case 219:
                    case 220:
                    case 221:
                    case 222:
                    case 224:
                        output.writeShort(2);
                        output.writeByteArray(iv);
                        output.writeByteArray(data);
                        break;
                }
                break;
            case 205:
                output.writeShort(2);
                if (socket == null)
                    throw new IOException("Internal instance varaible eSocket is null.");
                X509CertificateParser tmpCompanyInfo = socket.companyInfo;
                if (tmpCompanyInfo == null)
                    throw new IOException("Company's user cert is null.");
                extra = new byte[20];
                data = tmpCompanyInfo.serialNumber.toByteArray();
                // For a 9-byte serial i is 9 and the bytes land in extra[11..19] with the first 11
                // left zero; longer serials keep only their first 20 bytes.
                i = (data.length <= 20) ? data.length : 20;
                // Right-aligns the serial number in a 20-byte field
                System.arraycopy(data, 0, extra, 20 - i, i);
                output.writeByteArray(extra);
                ByteArrayOutputStream tmpOutputStream = new ByteArrayOutputStream();
                TypedVectorOutputStream tmpDataOutputStream = new TypedVectorOutputStream(tmpOutputStream);
                tmpDataOutputStream.writeShort(3);
                // command is reused to hold the current time in whole seconds since the epoch,
                // cast to int; the switch no longer needs its old value.
                command = (int)(new Date().getTime() / 1000L);
                tmpDataOutputStream.writeByte(6);
                tmpDataOutputStream.writeInt(command);
                socket.userCertificate = CertificateFactoryHolder.randomBytes(16);
                tmpDataOutputStream.writeByteArray(socket.userCertificate);
                socket.peerCertificate.clientNonce = CertificateFactoryHolder.randomBytes(16);
                tmpDataOutputStream.writeByteArray(socket.peerCertificate.clientNonce);
                tmpDataOutputStream.flush();
                try {
                    output.writeByteArray(socket.companyInfo.cipherBlock(true, tmpOutputStream.toByteArray()));
                } catch (Exception exception) {
                    throw new IOException("Asymmetric encryption with company's certificated failed. " + exception.getMessage());
                }
                tmpOutputStream.reset();
                tmpDataOutputStream.close();
                break;
        }
        output.flush();
    }
    @Override
    public final void close() throws IOException {
        // The finally block closes the wrapped output and this buffer even when closeAllHandlers
        // throws.
        OutputStream out = output;
        try {
            socket.closeAllHandlers();
        } finally {
            out.close();
            super.close();
        }
    }
    @Override
    public final synchronized void flush() throws IOException {
        writePacket(null, 219, null);
        // count is cleared only after writePacket returns, so if sending throws the buffered bytes
        // stay for the next flush.
        count = 0;
    }
    /**
     * Shared connection state: writePacket reads its timeout, keys and company info, and commands
     * 205 and 218 write back into it.
     */
    public final CryptoEngine socket;
    public final TypedVectorOutputStream output;
    public final ContextHolder certificate;

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The name the connections use for writePacket. */
    public final void sendFrame(byte[] data, int command, byte[] extra) throws IOException {
        writePacket(data, command, extra);
    }
}
