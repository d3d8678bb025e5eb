/*
 * Immutable set of texts and settings for an OTP bottom sheet. It holds a title and description,
 * two security notices with an optional color for the second one, the request-again button texts
 * and a function that formats a masked phone number. equals, hashCode and toString use every
 * field. They also include a showCloseButton value that has no field and is fixed at false.
 */
package app.login2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.di9.UnaryFunction;
import app.text2.SpecialEffectsHelper;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class RendaTixOtpBottomSheetConfig {
    @NonNull public final StringConfig title;

    @NonNull public final StringConfig description;

    @NonNull public final StringConfig securityNotice;

    @NonNull public final StringConfig securityNotice2;

    /**
     * The only nullable field. It goes through Objects in equals and hashCode, so two nulls count
     * as equal and a null hashes to 0.
     */
    @Nullable public final Integer securityNotice2TextColor;

    @NonNull public final RequestAgainButtonConfig requestAgainButtonConfig;

    /**
     * Compared with equals, so two configs holding different function instances are unequal unless
     * that function type defines its own equality.
     */
    @NonNull public final UnaryFunction formatAppendMaskedPhoneNumber;

    public RendaTixOtpBottomSheetConfig(
            @NonNull final StringConfig title,
            @NonNull final StringConfig description,
            @NonNull final StringConfig securityNotice,
            @NonNull final StringConfig securityNotice2,
            @Nullable final Integer securityNotice2TextColor,
            @NonNull final RequestAgainButtonConfig requestAgainButtonConfig,
            @NonNull final UnaryFunction formatAppendMaskedPhoneNumber) {
        // The arguments are stored as given, without null checks.
        super();
        this.title = title;
        this.description = description;
        this.securityNotice = securityNotice;
        this.securityNotice2 = securityNotice2;
        this.securityNotice2TextColor = securityNotice2TextColor;
        this.requestAgainButtonConfig = requestAgainButtonConfig;
        this.formatAppendMaskedPhoneNumber = formatAppendMaskedPhoneNumber;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // result starts true and is only ever cleared. Identical references and a full match both
        // return true, and otherwise the first unequal field in declaration order makes it false.
        boolean result = true;

        if (this == other) {
            result = true;
        } else if (!(other instanceof RendaTixOtpBottomSheetConfig)) {
            result = false;
        } else {
            final RendaTixOtpBottomSheetConfig that = (RendaTixOtpBottomSheetConfig) other;

            if (!this.title.equals(that.title)) {
                result = false;
            } else if (!this.description.equals(that.description)) {
                result = false;
            } else if (!this.securityNotice.equals(that.securityNotice)) {
                result = false;
            } else if (!this.securityNotice2.equals(that.securityNotice2)) {
                result = false;
            } else if (!Objects.equals(this.securityNotice2TextColor, that.securityNotice2TextColor)) {
                result = false;
            } else if (!this.requestAgainButtonConfig.equals(that.requestAgainButtonConfig)) {
                result = false;
            } else if (!this.formatAppendMaskedPhoneNumber.equals(that.formatAppendMaskedPhoneNumber)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in declaration order with h = h*31 + next. For example, title
        // and description hashes of 1 and 2 give 33 before the notices are added.
        final int titleHash = title.hashCode();
        int result = titleHash * 31 + description.hashCode();
        result = result * 31 + securityNotice.hashCode();
        result = result * 31 + securityNotice2.hashCode();
        result = result * 31 + Objects.hashCode(securityNotice2TextColor);
        result = result * 31;

        result += requestAgainButtonConfig.hashCode();
        // showCloseButton is always false.
        result = SpecialEffectsHelper.hashCombineBoolean(false, result * 31, 31);
        // The formatter is added last, after the constant showCloseButton term, which matches its
        // position in toString.
        return result + formatAppendMaskedPhoneNumber.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // Prints showCloseButton=false between the request-again config and the formatter, even
        // though no field holds it.
        return "RendaTixOtpBottomSheetConfig(title="
                + this.title
                + ", description="
                + this.description
                + ", securityNotice="
                + this.securityNotice
                + ", securityNotice2="
                + this.securityNotice2
                + ", securityNotice2TextColor="
                + this.securityNotice2TextColor
                + ", requestAgainButtonConfig="
                + this.requestAgainButtonConfig
                + ", showCloseButton="
                + false
                + ", formatAppendMaskedPhoneNumber="
                + this.formatAppendMaskedPhoneNumber
                + ")";
    }
}
