/*
 * Serializable key entry pairing an alias with key parameters. readFrom reads the whole remaining
 * input into memory, then parses one of two layouts chosen by the first byte. writeTo emits the
 * alias and then the key data through TypeRegistry. isValid requires a non-empty alias and key
 * data that reports key material.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class KeyRecord implements ExternalizableObject {
    public AliasBytes keyAlias;
    public AbstractKeyParameters keyData;
    public KeyRefs.Ref keyRef;

    /**
     * Fills every field: an empty alias, empty certificate data, and a ref with id -1 that points
     * back to this record.
     */
    public KeyRecord() {
        this.keyAlias = new AliasBytes();
        this.keyData = new DERX509CertificateData();
        this.keyRef = new KeyRefs.Ref(-1, this);
    }

    /**
     * Leaves all three fields null until readFrom or the caller sets them; isValid returns false
     * for such a record.
     */
    public KeyRecord(int ignored) {
    }

    public final boolean isValid() {
        if(keyAlias!= null && keyAlias.alias!=null && keyAlias.alias.length>0 && keyData!=null && keyData.hasKeyMaterial()){
            return true;
        } else {
            return false;
        }
    }
    @Override
    public final String toString() {
        return "KeyRecord{" +
                "alias=" + keyAlias +
                ", key=" + keyData +
                '}';
    }

    @Override
    public final void readFrom(DataInputStream in) throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        // Reads to the end of the stream, so readFrom consumes everything left in the stream, not
        // just one record.
        while ((bytesRead = in.read(buffer)) > 0) {
            byteStream.write(buffer, 0, bytesRead);
        }
        byte[] obj = byteStream.toByteArray();

        ByteArrayInputStream bas = new ByteArrayInputStream(obj);
        DataInputStream dis = new DataInputStream(bas);
        try {
            int lenCheck = dis.readUnsignedByte();
            // A first byte of 0 selects this layout: three skipped bytes, a UTF alias and an int,
            // then two blocks that each carry an unsigned 16-bit length prefix, holding the DER
            // certificate bytes and the private key bytes.
            if (lenCheck == 0) {
                dis.readByte();
                dis.readByte();
                dis.readByte();

                String alias0 = dis.readUTF();
                keyAlias = new AliasBytes(alias0);
                int xiCertSafes = dis.readInt();
                // Each prefix is an unsigned short, so a block holds 0 to 65535 bytes; for
                // example, the prefix bytes 0x01 0x02 read 258 bytes.
                int mod = dis.readUnsignedShort();
                byte[] der = new byte[mod];
                dis.readFully(der);

                mod = dis.readUnsignedShort();
                byte[] pri = new byte[mod];
                dis.readFully(pri);

                SerializableDerPrivateKey kP = new SerializableDerPrivateKey(0);
                kP.data = pri;

                keyData = new CertificateWithPrivateKey(der, kP);
            } else {

                // Otherwise the first byte is the alias length, from 1 to 255, followed by the
                // alias bytes and then key data in the format TypeRegistry reads.
                byte[] target = new byte[lenCheck];
                dis.readFully(target);
                keyAlias = new AliasBytes(target);
                keyData = (AbstractKeyParameters) TypeRegistry.registry.read(dis);
            }

        } catch (Exception e) {
            // Parse errors are printed and not rethrown, so a truncated record keeps whatever
            // fields were assigned before the failure.
            System.out.println("KeyRecord Exception> " + e.getMessage());
        }
    }

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        keyAlias.writeTo(out);
        TypeRegistry.registry.write(out, keyData);
    }
}
