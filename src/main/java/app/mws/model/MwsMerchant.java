/*
 * Immutable description of a merchant: name, category code and scheme, address parts, optional
 * coordinates and contact details. equals, hashCode and toString each cover all fourteen fields in
 * constructor order. Every field except `addressLines` may be null. `addressLines` must be
 * non-null because equals and hashCode call it directly.
 */
package app.mws.model;

import TextUtils2.MessageFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MwsMerchant {
    public final String city;
    public final String country;
    public final String description;
    public final String email;
    public final String merchantCategoryCode;
    public final String merchantCategoryScheme;
    public final String name;
    public final String phone;
    public final String postalCode;
    public final String state;
    public final String websiteUrl;

    /**
     * Fourteen positional arguments whose order differs from the field declarations. Callers must
     * follow this signature, not the field list. Swapping two String arguments compiles silently
     * and corrupts the record.
     */
    public MwsMerchant(String name, String merchantCategoryCode, String merchantCategoryScheme, String city, String postalCode, String country, String logoUrl, List addressLines, String state, MwsCoordinates coordinates, String websiteUrl, String email, String phone, String description) {
        this.name = name;
        this.merchantCategoryCode = merchantCategoryCode;
        this.merchantCategoryScheme = merchantCategoryScheme;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
        this.logoUrl = logoUrl;
        this.addressLines = addressLines;
        this.state = state;
        this.coordinates = coordinates;
        this.websiteUrl = websiteUrl;
        this.email = email;
        this.phone = phone;
        this.description = description;
    }

    /**
     * These fields are declared after the constructor. That is harmless, since the constructor
     * assigns every final field before the object is used.
     */
    public final String logoUrl;
    public final MwsCoordinates coordinates;
    /**
     * Typed as Object but filled from the constructor's List.
     */
    public final Object addressLines;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MwsMerchant)) {
            return false;
        }
        MwsMerchant mwsMerchant = (MwsMerchant) obj;
        // Every field but addressLines goes through the null-safe Intrinsics.areEqual. coordinates
        // is compared with MwsCoordinates.equals, so two merchants with equal latitude and
        // longitude strings match even if they are different objects.
        return Intrinsics.areEqual(name, mwsMerchant.name) && Intrinsics.areEqual(merchantCategoryCode, mwsMerchant.merchantCategoryCode) && Intrinsics.areEqual(merchantCategoryScheme, mwsMerchant.merchantCategoryScheme) && Intrinsics.areEqual(city, mwsMerchant.city) && Intrinsics.areEqual(postalCode, mwsMerchant.postalCode) && Intrinsics.areEqual(country, mwsMerchant.country) && Intrinsics.areEqual(logoUrl, mwsMerchant.logoUrl) && addressLines.equals(mwsMerchant.addressLines) && Intrinsics.areEqual(state, mwsMerchant.state) && Intrinsics.areEqual(coordinates, mwsMerchant.coordinates) && Intrinsics.areEqual(websiteUrl, mwsMerchant.websiteUrl) && Intrinsics.areEqual(email, mwsMerchant.email) && Intrinsics.areEqual(phone, mwsMerchant.phone) && Intrinsics.areEqual(description, mwsMerchant.description);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in constructor order, with null counting as 0. Example with
        // only name hashing to 5 and every later nullable field null: 5 * 31 is carried and
        // multiplied by 31 at each of the thirteen following steps.
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        hash = (hash + (merchantCategoryCode == null ? 0 : merchantCategoryCode.hashCode())) * 31;
        hash = (hash + (merchantCategoryScheme == null ? 0 : merchantCategoryScheme.hashCode())) * 31;
        hash = (hash + (city == null ? 0 : city.hashCode())) * 31;
        hash = (hash + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        hash = (hash + (country == null ? 0 : country.hashCode())) * 31;
        hash = (hash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        // No null check here, so a null addressLines throws NullPointerException when hashing.
        hash = (addressLines.hashCode() + hash) * 31;
        hash = (hash + (state == null ? 0 : state.hashCode())) * 31;
        // A non-null coordinates delegates to MwsCoordinates.hashCode, which needs both of its
        // strings non-null.
        hash = (hash + (coordinates == null ? 0 : coordinates.hashCode())) * 31;
        hash = (hash + (websiteUrl == null ? 0 : websiteUrl.hashCode())) * 31;
        hash = (hash + (email == null ? 0 : email.hashCode())) * 31;
        hash = (hash + (phone == null ? 0 : phone.hashCode())) * 31;
        return hash + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        // Prints fields in constructor order. addressLines and coordinates appear through their
        // own toString.
        return MessageFormatter.appendAndBuild(new StringBuilder("MwsMerchant(name=").append(name).append(", merchantCategoryCode=").append(merchantCategoryCode)
                .append(", merchantCategoryScheme=").append(merchantCategoryScheme).append(", city=").append(city).append(", postalCode=")
                .append(postalCode).append(", country=").append(country).append(", logoUrl=").append(logoUrl).append(", addressLines=")
                .append(addressLines).append(", state=").append(state).append(", coordinates=").append(coordinates).append(", websiteUrl=")
                .append(websiteUrl).append(", email=").append(email).append(", phone=").append(phone).append(", description="), description, ")");
    }
}
