/*
 * Extension properties give the ASN.1 dump one naming scheme for BouncyCastle values: a set's
 * elements as an array, a tagged object's base object, and the content bytes of each string type.
 */
package crypto.support

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1GraphicString
import org.bouncycastle.asn1.ASN1IA5String
import org.bouncycastle.asn1.ASN1NumericString
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.ASN1PrintableString
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1T61String
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.ASN1UTF8String
import org.bouncycastle.asn1.ASN1VideotexString
import org.bouncycastle.asn1.ASN1VisibleString
import org.bouncycastle.util.Strings

// The BouncyCastle fields that CryptoUtils' ASN.1 dump reads, through their public accessors.
internal val ASN1Set.elements: Array<ASN1Encodable> get() = toArray()
internal val ASN1TaggedObject.obj: ASN1Object get() = baseObject
/**
 * Gives the enumerated value's BigInteger in two's-complement bytes, so a value of 1 gives the
 * single byte 0x01.
 */
internal val ASN1Enumerated.bytes: ByteArray get() = value.toByteArray()
/**
 * These string types return their stored octets unchanged.
 */
internal val ASN1IA5String.contents: ByteArray get() = octets
/**
 * Unlike the other string types, the UTF8 string's bytes come from re-encoding its decoded text as
 * UTF-8.
 */
internal val ASN1UTF8String.contents: ByteArray get() = Strings.toUTF8ByteArray(string)
internal val ASN1NumericString.contents: ByteArray get() = octets
internal val ASN1PrintableString.contents: ByteArray get() = octets
internal val ASN1VisibleString.contents: ByteArray get() = octets
internal val ASN1T61String.contents: ByteArray get() = octets
internal val ASN1GraphicString.contents: ByteArray get() = octets
internal val ASN1VideotexString.contents: ByteArray get() = octets
