/*
 * Holds one ASN.1 object identifier, built by appending the arcs 1, 5 and 1 to a fixed base.
 */
package oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class OidConstants {
    public static final ASN1ObjectIdentifier OID = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1").branch("5").branch("1");
}
