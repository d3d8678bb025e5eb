/*
 * Immutable value holder for nine localized card scheme strings, with field-by-field equality, a
 * combined hash and a text dump of all fields. CardLocalization reads one field per card brand
 * through the shared localization object.
 */
package app.localization;

import format.MessageFormatter;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class Schemes {

    public final StringConfig cardSchemeAmericanExpress;
    public final StringConfig cardSchemeCirrus;
    public final StringConfig cardSchemeDiscover;
    public final StringConfig cardSchemeMaestro;
    public final StringConfig cardSchemeMastercard;
    public final StringConfig cardSchemeUnionPay;
    public final StringConfig cardSchemeUnknown;
    public final StringConfig cardSchemeVPay;
    public final StringConfig cardSchemeVisa;

    /**
     * The parameter order differs from the field declaration order: unknown, American Express,
     * Mastercard, Visa, Discover, Cirrus, Maestro, V Pay, UnionPay. Callers must pass the values
     * in exactly this positional order, or the labels shown for the brands will be swapped.
     */
    public Schemes(StringConfig stringConfig, StringConfig stringConfig2, StringConfig stringConfig3, StringConfig stringConfig4, StringConfig stringConfig5, StringConfig stringConfig6, StringConfig stringConfig7, StringConfig stringConfig8, StringConfig stringConfig9) {
        this.cardSchemeUnknown = stringConfig;
        this.cardSchemeAmericanExpress = stringConfig2;
        this.cardSchemeMastercard = stringConfig3;
        this.cardSchemeVisa = stringConfig4;
        this.cardSchemeDiscover = stringConfig5;
        this.cardSchemeCirrus = stringConfig6;
        this.cardSchemeMaestro = stringConfig7;
        this.cardSchemeVPay = stringConfig8;
        this.cardSchemeUnionPay = stringConfig9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Schemes)) {
            return false;
        }
        Schemes schemes = (Schemes) obj;
        // Compares all nine fields in constructor order with null-tolerant areEqual, and returns
        // false at the first field that differs.
        if (!Intrinsics.areEqual(this.cardSchemeUnknown, schemes.cardSchemeUnknown) || !Intrinsics.areEqual(this.cardSchemeAmericanExpress, schemes.cardSchemeAmericanExpress) || !Intrinsics.areEqual(this.cardSchemeMastercard, schemes.cardSchemeMastercard) || !Intrinsics.areEqual(this.cardSchemeVisa, schemes.cardSchemeVisa) || !Intrinsics.areEqual(this.cardSchemeDiscover, schemes.cardSchemeDiscover) || !Intrinsics.areEqual(this.cardSchemeCirrus, schemes.cardSchemeCirrus) || !Intrinsics.areEqual(this.cardSchemeMaestro, schemes.cardSchemeMaestro) || !Intrinsics.areEqual(this.cardSchemeVPay, schemes.cardSchemeVPay) || !Intrinsics.areEqual(this.cardSchemeUnionPay, schemes.cardSchemeUnionPay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order through MessageFormatter.combineHash with
        // multiplier 31, starting from the unknown hash times 31 and adding UnionPay's hash last.
        // hashCode is called directly on those two fields, so a null in either throws
        // NullPointerException.
        return this.cardSchemeUnionPay.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.cardSchemeUnknown.hashCode() * 31, 31, this.cardSchemeAmericanExpress), 31, this.cardSchemeMastercard), 31, this.cardSchemeVisa), 31, this.cardSchemeDiscover), 31, this.cardSchemeCirrus), 31, this.cardSchemeMaestro), 31, this.cardSchemeVPay);
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor order, not declaration order.
        return "Schemes(cardSchemeUnknown=" + this.cardSchemeUnknown + ", cardSchemeAmericanExpress=" + this.cardSchemeAmericanExpress + ", cardSchemeMastercard=" + this.cardSchemeMastercard + ", cardSchemeVisa=" + this.cardSchemeVisa + ", cardSchemeDiscover=" + this.cardSchemeDiscover + ", cardSchemeCirrus=" + this.cardSchemeCirrus + ", cardSchemeMaestro=" + this.cardSchemeMaestro + ", cardSchemeVPay=" + this.cardSchemeVPay + ", cardSchemeUnionPay=" + this.cardSchemeUnionPay + ")";
    }
}
