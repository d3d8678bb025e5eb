package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface OutputProvider extends CloseableTask {

    DataOutputStream openDataOutput() throws IOException;

    OutputStream openOutputStream() throws IOException;

}
