/*
 * Serializes a pending key pair to and from a data stream: two length-prefixed byte arrays, then
 * the public key and then the private key, each key written and read through
 * TypeRegistry.registry.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A key pair waiting for its certificate: the DER subject and the CSR sent for it, with the public
 * and private key. Storing the certificate replaces it by a CertificateWithPrivateKey.
 */
public final class KeyEntry extends AbstractKeyParameters {
    public byte[] subject;
    public byte[] csr;
    public AbstractKeyParameters publicKey;
    public AbstractKeyParameters privateKey;

    /**
     * An empty entry for readFrom to fill; its fields stay null until then.
     */
    public KeyEntry() {
        super(0);
    }

    public KeyEntry(byte[] subject, byte[] csr, AbstractKeyParameters publicKey, AbstractKeyParameters privateKey) {
        super(0);
        this.subject = subject;
        this.csr = csr;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public final void readFrom(DataInputStream in) throws IOException {
        // Each array is prefixed by an unsigned 16-bit length, so a 300-byte subject reads as 0x01
        // 0x2C followed by its 300 bytes; this order must match writeTo.
        subject = new byte[in.readUnsignedShort()];
        in.readFully(subject);
        csr = new byte[in.readUnsignedShort()];
        in.readFully(csr);
        publicKey = (AbstractKeyParameters) TypeRegistry.registry.read(in);
        privateKey = (AbstractKeyParameters) TypeRegistry.registry.read(in);
    }

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        out.writeShort(subject.length);
        out.write(subject);
        out.writeShort(csr.length);
        out.write(csr);
        TypeRegistry.registry.write(out, publicKey);
        TypeRegistry.registry.write(out, privateKey);
    }

    @Override
    public final boolean hasKeyMaterial() {
        // Both keys must report key material; a pair where only one has it does not count.
        return publicKey.hasKeyMaterial() && privateKey.hasKeyMaterial();
    }
}
