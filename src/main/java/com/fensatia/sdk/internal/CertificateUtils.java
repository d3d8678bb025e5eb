/*
 * Reads a blob of encoded X.509 certificates into a list, then pulls each certificate's serial
 * number from that list. parseCertificates takes the blob at index 0 of an Object array and gives
 * an empty list when the factory rejects it. serialNumbersOf expects the list that
 * parseCertificates returns.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CertificateUtils {
    public static int seed = 1;
    public static int rotation = 0;

    public static List parseCertificates(Object[] args) {
        byte[] encoded = (byte[]) args[0];
        List list;
        if (encoded == null) {
            int next = rotation + 91;
            seed = next % 128;
            if (next % 2 == 0) {
                list = Collections.emptyList();
                int trap = 34 / 0;
            } else {
                list = Collections.emptyList();
            }
        } else {
            ArrayList parsed;
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                // generateCertificates reads every certificate in the stream, so a blob holding a
                // whole chain gives one list entry per certificate.
                parsed = new ArrayList(factory.generateCertificates(new ByteArrayInputStream(encoded)));
            } catch (CertificateException e) {
                return Collections.emptyList();
            }
            rotation = (seed + 95) % 128;
            list = parsed;
        }
        return list;
    }

    /**
     * The array is as long as the list, and result[i] comes from element i. An empty list gives an
     * empty array, and an element that is not an X509Certificate throws ClassCastException.
     */
    public static BigInteger[] serialNumbersOf(List certificates) {
        seed = (rotation + 41) % 128;
        BigInteger[] result = new BigInteger[certificates.size()];
        rotation = (seed + 51) % 128;

        for (int i = 0; i < result.length; ++i) {
            X509Certificate cert = (X509Certificate) certificates.get(i);
            result[i] = cert.getSerialNumber();
        }

        return result;
    }
}
