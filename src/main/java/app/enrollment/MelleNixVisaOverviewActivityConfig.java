/*
 * Holds the texts and the optional additional-info settings that an overview screen reads to title
 * its toolbar, label its detail rows, build its consent paragraph and name its confirm button.
 * Every field is final and set once in the constructor. equals, hashCode and toString are all
 * derived from the same twelve fields, so two configs built from equal parts compare equal. Of the
 * fields, hashCode null-checks only additionalInfo, while equals is null-safe for every field.
 */
package app.enrollment;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

/**
 * StringConfigs to personalize appearance of the Click to Pay Visa overview UI.
 *
 * @property title the toolbar title
 * @property nameLabel label of the card holder name
 * @property phoneLabel label of the phone number
 * @property addressLabel label of the address
 * @property emailLabel label of the email address
 * @property consentDescription format text receiving the terms and the privacy links
 * @property consentDescriptionTermsUrl the url of the terms link
 * @property consentDescriptionPrivacyUrl the url of the privacy link
 * @property consentDescriptionTerms the text of the terms link
 * @property consentDescriptionPrivacy the text of the privacy link
 * @property additionalInfo This is how you specify additional information to be displayed under the data.
 * @property confirmButtonTitle the title of the confirm button
 */
public final class MelleNixVisaOverviewActivityConfig {

    /**
     * Passed to the toolbar setup as the screen title.
     */
    public final StringConfig title;
    public final StringConfig nameLabel;
    public final StringConfig phoneLabel;
    public final StringConfig addressLabel;
    public final StringConfig emailLabel;
    /**
     * Used as a format string: its placeholders are filled in order, the terms anchor first and
     * the privacy anchor second, and each anchor starts with a space.
     */
    public final StringConfig consentDescription;
    /**
     * Inserted as-is inside a single-quoted href, so its text becomes the target of the terms
     * anchor; the privacy URL below is used the same way for the second anchor.
     */
    public final StringConfig consentDescriptionTermsUrl;
    public final StringConfig consentDescriptionPrivacyUrl;
    /**
     * Becomes the visible text between the anchor tags, while the URL fields supply only the
     * target.
     */
    public final StringConfig consentDescriptionTerms;
    public final StringConfig consentDescriptionPrivacy;
    /**
     * May be null; hashCode then counts it as 0, and the screen leaves out the extra row.
     */
    public final AdditionalInfoConfig additionalInfo;
    public final StringConfig confirmButtonTitle;

    /**
     * Stores each argument as given, with no null checks.
     */
    public MelleNixVisaOverviewActivityConfig(StringConfig title, StringConfig nameLabel, StringConfig phoneLabel, StringConfig addressLabel, StringConfig emailLabel, StringConfig consentDescription, StringConfig consentDescriptionTermsUrl, StringConfig consentDescriptionPrivacyUrl, StringConfig consentDescriptionTerms, StringConfig consentDescriptionPrivacy, AdditionalInfoConfig additionalInfo, StringConfig confirmButtonTitle) {

        this.title = title;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.emailLabel = emailLabel;
        this.consentDescription = consentDescription;
        this.consentDescriptionTermsUrl = consentDescriptionTermsUrl;
        this.consentDescriptionPrivacyUrl = consentDescriptionPrivacyUrl;
        this.consentDescriptionTerms = consentDescriptionTerms;
        this.consentDescriptionPrivacy = consentDescriptionPrivacy;
        this.additionalInfo = additionalInfo;
        this.confirmButtonTitle = confirmButtonTitle;
    }

    /**
     * Compares fields in declaration order with null-safe equality and returns false at the first
     * mismatch. additionalInfo is compared through AdditionalInfoConfig.equals, so its icon, tint,
     * description and text must all match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MelleNixVisaOverviewActivityConfig)) {
            return false;
        } else {
            MelleNixVisaOverviewActivityConfig config = (MelleNixVisaOverviewActivityConfig)other;
            if (!Intrinsics.areEqual(this.title, config.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameLabel, config.nameLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneLabel, config.phoneLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressLabel, config.addressLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailLabel, config.emailLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consentDescription, config.consentDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consentDescriptionTermsUrl, config.consentDescriptionTermsUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consentDescriptionPrivacyUrl, config.consentDescriptionPrivacyUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consentDescriptionTerms, config.consentDescriptionTerms)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consentDescriptionPrivacy, config.consentDescriptionPrivacy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.additionalInfo, config.additionalInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.confirmButtonTitle, config.confirmButtonTitle)) {
                return false;
            } else {
                // Compares two nulls, so once every field has matched, this branch always returns
                // true.
                return Intrinsics.areEqual((Object) null, null);
            }
        }
    }

    /**
     * title.hashCode() is called directly, so a null title throws a NullPointerException here. The
     * other fields go through HashCodes.combine with the running value and 31, innermost call
     * first, in field order from nameLabel to consentDescriptionPrivacy.
     */
    public final int hashCode() {
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(this.title.hashCode() * 31, 31, this.nameLabel), 31, this.phoneLabel), 31, this.addressLabel), 31, this.emailLabel), 31, this.consentDescription), 31, this.consentDescriptionTermsUrl), 31, this.consentDescriptionPrivacyUrl), 31, this.consentDescriptionTerms), 31, this.consentDescriptionPrivacy);
        AdditionalInfoConfig additionalInfo = this.additionalInfo;
        int additionalInfoHash;
        // A missing additional info adds 0. With additionalInfo null, the value passed to the last
        // combine is therefore just result * 31.
        if (additionalInfo == null) {
            additionalInfoHash = 0;
        } else {
            additionalInfoHash = additionalInfo.hashCode();
        }

        return HashCodes.combine((result + additionalInfoHash) * 31, 31, this.confirmButtonTitle);
    }

    public final String toString() {
        StringConfig title = this.title;
        StringConfig nameLabel = this.nameLabel;
        StringConfig phoneLabel = this.phoneLabel;
        StringConfig addressLabel = this.addressLabel;
        StringConfig emailLabel = this.emailLabel;
        StringConfig consentDescription = this.consentDescription;
        StringConfig consentDescriptionTermsUrl = this.consentDescriptionTermsUrl;
        StringConfig consentDescriptionPrivacyUrl = this.consentDescriptionPrivacyUrl;
        StringConfig consentDescriptionTerms = this.consentDescriptionTerms;
        StringConfig consentDescriptionPrivacy = this.consentDescriptionPrivacy;
        AdditionalInfoConfig additionalInfo = this.additionalInfo;
        StringConfig confirmButtonTitle = this.confirmButtonTitle;
        StringBuilder builder = new StringBuilder();

        // Lists the twelve fields in declaration order and ends with a reviewDetailsActionConfig
        // entry whose value is always the text null.
        builder.append("MelleNixVisaOverviewActivityConfig(title=" + title + ", nameLabel=" + nameLabel + ", phoneLabel=" + phoneLabel + ", addressLabel=" + addressLabel + ", emailLabel=" + emailLabel + ", consentDescription=" + consentDescription + ", consentDescriptionTermsUrl=" + consentDescriptionTermsUrl + ", consentDescriptionPrivacyUrl=" + consentDescriptionPrivacyUrl + ", consentDescriptionTerms=" + consentDescriptionTerms + ", consentDescriptionPrivacy=" + consentDescriptionPrivacy + ", additionalInfo=" + additionalInfo + ", confirmButtonTitle=" + confirmButtonTitle + ", reviewDetailsActionConfig=" + null + ")");
        return builder.toString();
    }

}
