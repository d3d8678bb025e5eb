package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** An object that writes its state to a data stream and reads it back; ExternalizableRegistry encodes which class it is. */
public interface ExternalizableObject {
    void readFrom(DataInputStream in) throws IOException;

    void writeTo(DataOutputStream out) throws IOException;
}
