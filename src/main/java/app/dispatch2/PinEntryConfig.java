/*
 * Immutable description of a PIN-entry bottom sheet: its texts, button labels and actions, length
 * rules, input type, keyboard behaviour and visibility-toggle option. PinEntryView reads every
 * field while building its views. PinEditorActionListener reads the length rules and the positive
 * action each time the done key is pressed. Value equality covers all ten fields, so two configs
 * that differ only in their actions or context are unequal.
 */
package app.dispatch2;

import android.app.Activity;

import app.format.MessageFormatter;
import app.text2.SpecialEffectsHelper;

import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntryConfig {
    public final Activity context;
    /**
     * May be null; PinEntryView then leaves the description view untouched, and hashCode counts it
     * as 0.
     */
    public final StringConfig description;
    public final StringConfig hint;
    public final StringConfig title;
    public final NegativeButtonConfig negativeButtonConfig;
    /**
     * Compared by identity in equals; its ordinal picks the keyboard input type in PinEntryView.
     */
    public final PinInputType pinInputType;
    public final PinVisibilityToggle pinVisibilityToggleConfig;
    public final TextLengthConstraints pinLengthConstraints;
    public final PositiveButtonConfig positiveButtonConfig;
    /**
     * Copied into PinEntryView, where it decides whether resetInput also schedules an action on
     * the sheet.
     */
    public final boolean shouldAutomaticallyOpenKeyboard;

    /**
     * Only context and pinLengthConstraints are null-checked, and they throw at once; the other
     * reference fields are stored as given.
     */
    public PinEntryConfig(Activity activity, StringConfig stringConfig, StringConfig stringConfig2, StringConfig stringConfig3, PositiveButtonConfig positiveButtonConfig, NegativeButtonConfig negativeButtonConfig, TextLengthConstraints textLengthConstraints, PinInputType exported, boolean z, PinVisibilityToggle pinVisibilityToggle) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(textLengthConstraints, "pinLengthConstraints");
        this.context = activity;
        this.title = stringConfig;
        this.description = stringConfig2;
        this.hint = stringConfig3;
        this.positiveButtonConfig = positiveButtonConfig;
        this.negativeButtonConfig = negativeButtonConfig;
        this.pinLengthConstraints = textLengthConstraints;
        this.pinInputType = exported;
        this.shouldAutomaticallyOpenKeyboard = z;
        this.pinVisibilityToggleConfig = pinVisibilityToggle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinEntryConfig)) {
            return false;
        }
        PinEntryConfig pinEntryConfig = (PinEntryConfig) obj;
        Activity activity = pinEntryConfig.context;
        // Contexts are compared with areEqual, so configs built for different Activity instances
        // are unequal.
        if (!Intrinsics.areEqual(this.context, activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pinEntryConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pinEntryConfig.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, pinEntryConfig.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonConfig, pinEntryConfig.positiveButtonConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonConfig, pinEntryConfig.negativeButtonConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinLengthConstraints, pinEntryConfig.pinLengthConstraints)) {
            return false;
        }
        return this.pinInputType == pinEntryConfig.pinInputType && this.shouldAutomaticallyOpenKeyboard == pinEntryConfig.shouldAutomaticallyOpenKeyboard && Intrinsics.areEqual(this.pinVisibilityToggleConfig, pinEntryConfig.pinVisibilityToggleConfig);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, in declaration
        // order from context to the visibility toggle; title and hint go through
        // MessageFormatter.addHashCode.
        int hashCode = MessageFormatter.addHashCode(this.context.hashCode() * 31, 31, this.title);
        StringConfig stringConfig2 = this.description;
        int hashCode2 = MessageFormatter.addHashCode((hashCode + (stringConfig2 == null ? 0 : stringConfig2.hashCode())) * 31, 31, this.hint);
        // These fields are dereferenced directly, so a null button config, length rule, input type
        // or toggle makes hashCode throw even though equals accepts it.
        int hashCode3 = (this.positiveButtonConfig.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.negativeButtonConfig.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.pinLengthConstraints.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.pinInputType.hashCode() + hashCode5) * 31;
        return this.pinVisibilityToggleConfig.hashCode() + SpecialEffectsHelper.hashCombineBoolean(this.shouldAutomaticallyOpenKeyboard, hashCode6, 31);
    }

    @Override
    public final String toString() {
        // The output starts with Config( rather than the class name.
        StringBuilder sb = new StringBuilder("Config(context=");
        sb.append(this.context);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", positiveButtonConfig=");
        sb.append(this.positiveButtonConfig);
        sb.append(", negativeButtonConfig=");
        sb.append(this.negativeButtonConfig);
        sb.append(", pinLengthConstraints=");
        sb.append(this.pinLengthConstraints);
        sb.append(", pinInputType=");
        sb.append(this.pinInputType);
        sb.append(", shouldAutomaticallyOpenKeyboard=");
        sb.append(this.shouldAutomaticallyOpenKeyboard);
        sb.append(", pinVisibilityToggleConfig=");
        sb.append(this.pinVisibilityToggleConfig);
        sb.append(")");
        return sb.toString();
    }
}
